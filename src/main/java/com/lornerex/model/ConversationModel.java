package com.lornerex.model;

/**
 * One row of tbl_conversation. There is no constructor with arguments, so every field stays null
 * until its setter is called. The conversation text may hold several lines, one per speaker turn.
 */
public class ConversationModel {

    String title;
    String conversation;
    String category;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
