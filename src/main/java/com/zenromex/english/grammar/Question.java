/*
 * Holds one quiz question as five values fixed in the constructor and read back through getters.
 * Nothing is checked, so options and option may differ in length or be null.
 */
package com.zenromex.english.grammar;

import java.util.ArrayList;

/**
 * One quiz question: its text, the answer's option key, the option keys and their texts in the same
 * order, and the heading of its section.
 */
public class Question {
	String subquestion;
	String answer;
	String[] options;
	ArrayList<String> option;
	String main;

	/**
	 * The array and list are stored as passed, so a caller that changes them later changes this
	 * question too.
	 */
	public Question(String subquestion, String answer, String[] options, ArrayList<String> option, String main) {
		this.subquestion = subquestion;
		this.answer = answer;
		this.options = options;
		this.option = option;
		this.main = main;
	}

	public String getSubquestion() {
		return subquestion;
	}

	public String getAnswer() {
		return answer;
	}

	public String[] getOptions() {
		return options;
	}

	public ArrayList<String> getOption() {
		return option;
	}

	public String getMain() {
		return main;
	}
}
