/*
 * Holds one phrase entry: its id, the id of its topic, an explanation text and a sentence, all
 * filled through setters after the default constructor. The ints start at 0 and the Strings at
 * null.
 */
package com.lornerex.model;

public class TopicPhrasesModel {

    int id;
    int TopicId;
    String explaination;
    String sentence;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopicId() {
        return TopicId;
    }

    public void setTopicId(int topicId) {
        TopicId = topicId;
    }

    public String getExplaination() {
        return explaination;
    }

    public void setExplaination(String explaination) {
        this.explaination = explaination;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
