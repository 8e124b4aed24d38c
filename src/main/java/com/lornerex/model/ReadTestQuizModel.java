/*
 * Holds one multiple-choice question: a sub-level, a question number, a passed value, the question
 * text, four answer strings, the correct answer and a wrongans string. Because it implements
 * Serializable, a whole instance can go into a Bundle or Intent extra. Every field is an int or a
 * String, so serialization needs no extra code.
 */
package com.lornerex.model;

import java.io.Serializable;

public class ReadTestQuizModel implements Serializable {

    /**
     * The capitalised field names stay as they are. The setters for SubLevel, Passed and
     * CorrectAnswer assign them without "this" because their parameters are lowercase.
     */
    int SubLevel;
    int QNumber;
    int Passed;
    String QContent;
    String AnswerA;
    String AnswerB;
    String AnswerC;
    String AnswerD;
    String CorrectAnswer;
    /**
     * There is no constructor, so the int fields start at 0 and the String fields at null until
     * the setters run.
     */
    String wrongans;

    public String getWrongans() {
        return wrongans;
    }

    public void setWrongans(String wrongans) {
        this.wrongans = wrongans;
    }

    public int getSubLevel() {
        return SubLevel;
    }

    public void setSubLevel(int subLevel) {
        SubLevel = subLevel;
    }

    public int getQNumber() {
        return QNumber;
    }

    public void setQNumber(int QNumber) {
        this.QNumber = QNumber;
    }

    public int getPassed() {
        return Passed;
    }

    public void setPassed(int passed) {
        Passed = passed;
    }

    public String getQContent() {
        return QContent;
    }

    public void setQContent(String QContent) {
        this.QContent = QContent;
    }

    public String getAnswerA() {
        return AnswerA;
    }

    public void setAnswerA(String AnswerA) {
        this.AnswerA = AnswerA;
    }

    public String getAnswerB() {
        return AnswerB;
    }

    public void setAnswerB(String AnswerB) {
        this.AnswerB = AnswerB;
    }

    public String getAnswerC() {
        return AnswerC;
    }

    public void setAnswerC(String AnswerC) {
        this.AnswerC = AnswerC;
    }

    public String getAnswerD() {
        return AnswerD;
    }

    public void setAnswerD(String AnswerD) {
        this.AnswerD = AnswerD;
    }

    public String getCorrectAnswer() {
        return CorrectAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        CorrectAnswer = correctAnswer;
    }
}
