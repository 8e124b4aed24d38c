/*
 * Mutable holder for one definition record: an int id, the definition text, its category, its
 * examples and a set of word-relation fields. It has no logic of its own. Values go in through the
 * setters or by direct field access inside the package, and come out through the getters.
 */
package com.lornerex.model;

/**
 * The fields are package-private, so any class in com.lornerex.model can set them without the
 * setters. Every relation field is a single String.
 */
public class DefinitionModel {

    /**
     * Defaults to 0 until setDefId is called, since neither constructor assigns it.
     */
    int defId;
    String def;
    String category;
    /**
     * Nothing here parses or splits these relation values, so how several words share one value is
     * decided by whoever fills the model.
     */
    String synonyms;
    String hyponyms;
    String instHyponyms;
    String hypernyms;
    String instHypernyms;
    String partHolonyms;
    String memberHolonyms;
    String substanceHolonyms;
    String partMeronyms;
    String memberMeronyms;
    String substanceMeronyms;
    String examples;
    String antonyms;
    String similar;
    String also;

    /**
     * Leaves defId at 0 and every String field null, so callers fill the record through the
     * setters afterwards.
     */
    public DefinitionModel() {

    }

    /**
     * Sets only the definition and examples. The category, every relation field and defId stay
     * null or 0, so readers of those getters must handle null.
     */
    public DefinitionModel(String def, String examples) {
        this.def = def;
        this.examples = examples;
    }

    public int getDefId() {
        return defId;
    }

    public void setDefId(int defId) {
        this.defId = defId;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getHyponyms() {
        return hyponyms;
    }

    public void setHyponyms(String hyponyms) {
        this.hyponyms = hyponyms;
    }

    public String getInstHyponyms() {
        return instHyponyms;
    }

    public void setInstHyponyms(String instHyponyms) {
        this.instHyponyms = instHyponyms;
    }

    public String getHypernyms() {
        return hypernyms;
    }

    public void setHypernyms(String hypernyms) {
        this.hypernyms = hypernyms;
    }

    public String getInstHypernyms() {
        return instHypernyms;
    }

    public void setInstHypernyms(String instHypernyms) {
        this.instHypernyms = instHypernyms;
    }

    public String getPartHolonyms() {
        return partHolonyms;
    }

    public void setPartHolonyms(String partHolonyms) {
        this.partHolonyms = partHolonyms;
    }

    public String getMemberHolonyms() {
        return memberHolonyms;
    }

    public void setMemberHolonyms(String memberHolonyms) {
        this.memberHolonyms = memberHolonyms;
    }

    public String getSubstanceHolonyms() {
        return substanceHolonyms;
    }

    public void setSubstanceHolonyms(String substanceHolonyms) {
        this.substanceHolonyms = substanceHolonyms;
    }

    public String getPartMeronyms() {
        return partMeronyms;
    }

    public void setPartMeronyms(String partMeronyms) {
        this.partMeronyms = partMeronyms;
    }

    public String getMemberMeronyms() {
        return memberMeronyms;
    }

    public void setMemberMeronyms(String memberMeronyms) {
        this.memberMeronyms = memberMeronyms;
    }

    public String getSubstanceMeronyms() {
        return substanceMeronyms;
    }

    public void setSubstanceMeronyms(String substanceMeronyms) {
        this.substanceMeronyms = substanceMeronyms;
    }

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public void setAntonyms(String antonyms) {
        this.antonyms = antonyms;
    }

    public String getSimilar() {
        return similar;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }

    public String getAlso() {
        return also;
    }

    public void setAlso(String also) {
        this.also = also;
    }
}
