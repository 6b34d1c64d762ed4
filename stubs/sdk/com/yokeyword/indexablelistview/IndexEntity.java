// Stand-in for the indexablelistview library: an entry with its name and Latin spelling (e.g. "beijing") for the A-Z index.
package com.yokeyword.indexablelistview;

public class IndexEntity {
    private String name;
    private String spell;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
}
