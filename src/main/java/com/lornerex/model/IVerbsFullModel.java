/*
 * Holds one verb's forms, namely base form, past simple, past participle, third person and gerund,
 * plus a definition, all as Strings. There is no explicit constructor, so an instance starts with
 * every field null and is filled through the setters.
 */
package com.lornerex.model;

public class IVerbsFullModel {

    /**
     * The fields are package-private, so other classes in com.lornerex.model can also assign them
     * directly.
     */
    String baseform;
    String pastsimple;
    String pastpart;
    String person3rd;
    String gerund;
    String definition;

    public String getBaseform() {
        return baseform;
    }

    public void setBaseform(String baseform) {
        this.baseform = baseform;
    }

    public String getPastsimple() {
        return pastsimple;
    }

    public void setPastsimple(String pastsimple) {
        this.pastsimple = pastsimple;
    }

    public String getPastpart() {
        return pastpart;
    }

    public void setPastpart(String pastpart) {
        this.pastpart = pastpart;
    }

    public String getPerson3rd() {
        return person3rd;
    }

    public void setPerson3rd(String person3rd) {
        this.person3rd = person3rd;
    }

    public String getGerund() {
        return gerund;
    }

    public void setGerund(String gerund) {
        this.gerund = gerund;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
