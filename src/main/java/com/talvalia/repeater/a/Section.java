/*
 * Serializable holder for one sentence, its translation and per-sentence flags.
 */
package com.talvalia.repeater.a;

import java.io.Serializable;

public class Section implements Serializable 
{
	private static final long serialVersionUID = -5791512091301183725L;
	public String Sentence;
	public String Translation;
	public boolean Paragraph;
	public boolean Skip;
	public int Breakpoint;
}
