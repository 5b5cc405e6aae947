package com.talvalia.repeater;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mpatric.mp3agic.Mp3File;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.logic.DataHandler;
import com.talvalia.repeater.ui.activities.MainActivity;
import com.talvalia.repeater.ui.activities.PlayerService;
import com.talvalia.repeater.ui.activities.RepeaterActivity;

import org.apache.commons.io.FileUtils;
import static org.junit.Assert.assertTrue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.LessonServer;

/**
 * The phone's part under Robolectric, which stands for it: mounted external storage, audio
 * decoding (each MediaPlayer source gets its length computed from the file), the bound
 * PlayerService, a Wi-Fi network, and the lesson server stand-in. The app's own classes run as
 * they are.
 */
public final class Host {

	private Host() {
	}

	public static void start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider(Host::audioInfo);
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent(app, PlayerService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, PlayerService.class),
				Robolectric.setupService(PlayerService.class).onBind(bind));
		// Robolectric's default network has no type name, which NetworkState reads as offline.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(wifi);
		LessonServer.start();
	}

	/** Length of an mp3 as mp3agic reads it; an AMR-NB recording has 32-byte frames of 20 ms. */
	static ShadowMediaPlayer.MediaInfo audioInfo(DataSource source) {
		try {
			Field field = DataSource.class.getDeclaredField("dataSource");
			field.setAccessible(true);
			String path = (String) field.get(source);
			long ms = path.endsWith(".mp3") ? new Mp3File(path).getLengthInMilliseconds()
					: Math.max(0, new File(path).length() - 6) / 32 * 20;
			return new ShadowMediaPlayer.MediaInfo((int) ms, 0);
		} catch (Exception e) {
			throw new IllegalStateException("no audio in " + source, e);
		}
	}

	/** What the home screen sends to open the app. */
	public static Intent launcherIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/** Creates, starts and resumes the activity the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static Activity launch(Intent intent) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
			idle(0);
			return activity;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The next activity the app asked to start, launched; null when it asked for none. */
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : launch(intent);
	}

	/** Lets the main looper's clock run on by ms, running what falls due. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main looper while background threads work, until done (20 s at most). */
	public static void waitFor(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			idle(50);
			pause(20);
		}
	}

	/** Lets background threads run for ms of real time. */
	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		idle(0);
	}

	/**
	 * From the home screen, as the app opens an article: its entry from the category's page on the
	 * server, its media where a download puts it (MEDIA/guid.mp3), then ArticleLogic.openArticle.
	 */
	public static ActivityController<RepeaterActivity> openArticle(String category, String guid)
			throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		MainActivity home = (MainActivity) launch(new Intent(app, MainActivity.class));
		ArticleLogic logic = new ArticleLogic();
		final List<?>[] page = new List<?>[1];
		logic.requestPage(category, 0, new DataHandler() {
			@Override
			public void onSuccess(Object response) {
				page[0] = (List<?>) response;
			}
		});
		waitFor("the page of " + category, () -> page[0] != null);
		for (Object item : page[0]) {
			if (((Article) item).getGuid().equals(guid)) {
				FileUtils.copyURLToFile(new URL("http://www.listenapp.example//article/Media?id=" + guid),
						logic.getMediaFile(guid));
				logic.openArticle(home, (Article) item);
			}
		}
		ActivityController<RepeaterActivity> repeater = Robolectric.buildActivity(RepeaterActivity.class,
				shadowOf(app).getNextStartedActivity()).setup();
		idle(0);
		return repeater;
	}

	/** The activity's name and the texts its visible views show. */
	public static String describe(Activity activity) {
		StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
		texts(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void texts(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
		}
	}
}
