/*
 * Drives the reading page for one article: a tab host with a sentence tab and a full-text tab, the
 * article header, and a list of paragraph views built from the article's sections. setRecord lays
 * each paragraph's sentences and translations into two spannable views and keeps one
 * TextItemHolder per section holding its spans, start offset and view. onSectionSelected shows the
 * chosen section in the sentence and translation views and moves the highlight color from the
 * previous section's spans to the new one; highlighting only happens once setRecord has built the
 * holders. Word taps, clicks, tab changes and span taps go to small listener objects that hold
 * this controller.
 */
package com.talvalia.repeater.controller;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.SectionLogic;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.a.Section;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.ui.adapter.EntryViewBinder;
import com.talvalia.repeater.ui.widget.LinkSpan;
import com.talvalia.repeater.ui.widget.OnSpanClickListener;
import com.talvalia.repeater.ui.widget.OnWordClickListener;
import com.talvalia.repeater.ui.widget.WordMovementMethod;
import com.talvalia.repeater.ui.widget.WordsTextView;

public class SentencePageController extends BaseController {

    RepeaterActivity activity;
    ViewGroup articleContainer;
    WordsTextView sentenceView;
    TextView translationView;
    ViewGroup listContainer;
    View moreButton;

    /**
     * One entry per section in the order of getSections(), so holder i belongs to section i.
     */
    TextItemHolder[] holders;
    /**
     * Section whose spans carry the highlight; it starts at 0 and is replaced at the end of
     * onSectionSelected.
     */
    int currentIndex;

    private LayoutInflater inflater;

    BannerController navigator;

    boolean enabled=true;
    public SentencePageController(RepeaterActivity activity) {
        this.activity=activity;
        inflater= LayoutInflater.from(activity);

        TabHost sectionTabs=(TabHost)activity.findViewById(R.id.tabCenter);
        // On a TabHost looked up by id, setup must run before addTab.
        sectionTabs.setup();

        // Both layouts are inflated into the tab content area so the tab specs can then refer to
        // their ids.
        inflater.inflate(R.layout.sentence_tab_content, sectionTabs.getTabContentView());
        inflater.inflate(R.layout.banner_tab_content, sectionTabs.getTabContentView());

        EntryViewBinder binder=new EntryViewBinder();
        sectionTabs.addTab(sectionTabs.newTabSpec("tabSection")
            .setIndicator(binder.inflateTitleView(R.string.toggle_repeat,R.layout.tabtitle))
            .setContent(R.id.sentence_tab_content));

        sectionTabs.addTab(sectionTabs.newTabSpec("tabArticle")
            .setIndicator(binder.inflateTitleView(R.string.toggle_content, R.layout.tabtitle))
            .setContent(R.id.article_container));

        sectionTabs.setOnTabChangedListener(tabChangeListener);

        articleContainer=(ViewGroup)activity.findViewById(R.id.article_container);
        sentenceView=(WordsTextView)activity.findViewById(R.id.sentence);
        translationView=(TextView)activity.findViewById(R.id.translation);
        listContainer=(ViewGroup)activity.findViewById(R.id.menu_list);

        sentenceView.setOnWordClickListener(wordClickListener);
        sentenceView.setMovementMethod(WordMovementMethod.getInstance());

        translationView.setMovementMethod(WordMovementMethod.getInstance());
        // The blank-tap listener is set on the instance getInstance returns, the one also given to
        // the sentence, translation and paragraph views.
        WordMovementMethod.getInstance().setBlankTapListener(new ActionListener(this));

        activity.findViewById(R.id.tab_back).setOnClickListener(clickListener);
        activity.findViewById(R.id.action_back).setOnClickListener(clickListener);

        moreButton=activity.findViewById(R.id.more_menu);
        moreButton.setOnClickListener(clickListener);

        navigator=new BannerController(activity);
    }

    @Override
    public void setRecord(Article record){
        super.setRecord(record);
        bindSectionHeader(record);

        // Sized to the section count so holder i matches section i.
        holders=new TextItemHolder[record.getSections().size()];

        SpannableStringBuilder spannableSentence=new SpannableStringBuilder();
        SpannableStringBuilder spannableTranslation=new SpannableStringBuilder();

        SectionLogic rule=new SectionLogic();

        int startIndex=0;
        for(int i=0;i<record.getSections().size();i++){
            Section section=(Section)record.getSections().get(i);
            holders[i]=new TextItemHolder(this);
            // A section without a sentence gets no sentence span and keeps offset 0; its holder
            // still joins the paragraph.
            if(section.Sentence!=null){
                int pos=spannableSentence.length();
                int len=section.Sentence.length();
                spannableSentence.append(section.Sentence);
                // The trailing space separates sentences but stays outside the span. Example:
                // "Hi." then "Go." gives "Hi. Go. " with spans 0 to 3 and 4 to 7.
                spannableSentence.append(" ");
                holders[i].sentenceSpan=new LinkSpan();
                holders[i].sentenceSpan.setClickListener(highlightListener);
                // The offset is a start position within the current paragraph's builder, not
                // within the whole article, since the builders restart at each paragraph end.
                holders[i].offset=pos;

                spannableSentence.setSpan(holders[i].sentenceSpan, pos, pos + len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(section.Translation!=null){
                int pos=spannableTranslation.length();
                int len=section.Translation.length();
                spannableTranslation.append(section.Translation);
                spannableTranslation.append(" ");

                holders[i].translationSpan=new LinkSpan();
                holders[i].translationSpan.setClickListener(highlightListener);

                spannableTranslation.setSpan(holders[i].translationSpan, pos, pos + len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            //add paragraphs
            if(rule.isParagraphEnd(record.getSections(), i)){
                addSectionViews(spannableSentence,spannableTranslation,startIndex,i);
                spannableSentence=new SpannableStringBuilder();
                spannableTranslation=new SpannableStringBuilder();

                startIndex=i+1;
            }
        }
    }

    /**
     * Fills the four header views from the article, hiding each one whose text is empty; the
     * subtitle is also hidden when it only repeats the title. Only the title and body get the
     * word-tap listener.
     */
    private void bindSectionHeader(Article record){
        WordsTextView title=(WordsTextView)activity.findViewById(R.id.section_title);
        TextView subtitle=(TextView)activity.findViewById(R.id.section_subtitle);
        WordsTextView body=(WordsTextView)activity.findViewById(R.id.section_body);
        TextView footer=(TextView)activity.findViewById(R.id.section_footer);

        if(TextUtils.isEmpty(record.getTitle())){
            title.setVisibility(View.GONE);
        }
        else{
            title.setText(record.getTitle().trim());
        }
        if(TextUtils.isEmpty(record.getTitleTranslation()) || record.getTitleTranslation().equals(record.getTitle())){
            subtitle.setVisibility(View.GONE);
        }
        else{
            subtitle.setText(record.getTitleTranslation().trim());
        }
        if(TextUtils.isEmpty(record.getSummary())){
            body.setVisibility(View.GONE);
        }
        else{
            body.setText(record.getSummary().trim());
        }
        if(TextUtils.isEmpty(record.getSummaryTranslation())){
            footer.setVisibility(View.GONE);
        }
        else{
            footer.setText(record.getSummaryTranslation().trim());
        }

        title.setOnWordClickListener(wordClickListener);
        body.setOnWordClickListener(wordClickListener);
    }

    private void addSectionViews(Spannable sectionSentence, Spannable sectionTranslation, int start, int end){
        Resources res=activity.getResources();

        WordsTextView sentence = (WordsTextView) inflater.inflate(R.layout.section_item, null);
        listContainer.addView(sentence);
        // Every section of the paragraph points at the shared sentence view; the translation view
        // is not recorded in any holder.
        for(int i=start;i<=end;i++){
            holders[i].textView=sentence;
        }

        sentence.setText(sectionSentence);
        sentence.setTextColor(res.getColor(R.color.Black));
        sentence.setOnWordClickListener(wordClickListener);
        sentence.setMovementMethod(WordMovementMethod.getInstance());

        WordsTextView translation = (WordsTextView)inflater.inflate(R.layout.section_item, null);
        listContainer.addView(translation);

        translation.setText(sectionTranslation);

        translation.setTextColor(res.getColor(R.color.DimGray));
        translation.setOnWordClickListener(wordClickListener);
        translation.setMovementMethod(WordMovementMethod.getInstance());
    }

    /**
     * index must be a valid section index of the current article, and holders, once built, must
     * match that article's sections.
     */
    @Override
    public void onSectionSelected(int index){
        Section section=(Section)article.getSections().get(index);

        sentenceView.setText(section.Sentence);
        translationView.setText(section.Translation);

        // Scrolling back to the top keeps a previous section's scroll offset from hiding the start
        // of the new text.
        sentenceView.scrollTo(0, 0);
        translationView.scrollTo(0, 0);

        if(holders!=null){
            // The range check skips clearing when currentIndex is outside the current article's
            // sections.
            if(currentIndex>=0 && currentIndex <article.getSections().size()){
                if(holders[currentIndex].sentenceSpan!=null){
                    holders[currentIndex].sentenceSpan.setColor(Color.TRANSPARENT);
                }
                if(holders[currentIndex].translationSpan!=null){
                    holders[currentIndex].translationSpan.setColor(Color.TRANSPARENT);
                }
            }

            int color= activity.getResources().getColor(R.color.FireBrick);
            // A null span belongs to a section with no sentence or no translation text.
            if(holders[index].sentenceSpan!=null){
                holders[index].sentenceSpan.setColor(color);
            }
            if(holders[index].translationSpan!=null){
                holders[index].translationSpan.setColor(color);
            }
        }

        // Redraws the paragraph views so the changed span colors show.
        listContainer.invalidate();
        // Stored last, so the next call knows which spans to clear.
        currentIndex=index;
    }

    /**
     * Java runs these field initializers before the constructor body, so the listeners already
     * exist when the constructor and setRecord hand them out.
     */
    private OnWordClickListener wordClickListener=new WordSelectionListener(this);

    private View.OnClickListener clickListener=new ReaderClickListener(this);

    private TabHost.OnTabChangeListener tabChangeListener=new TabChangeListener(this);

    private OnSpanClickListener highlightListener=new ItemSelectListener(this);
}
