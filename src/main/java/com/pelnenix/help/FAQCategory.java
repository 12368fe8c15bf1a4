/*
 * Holds one titled group of FAQ questions as a plain mutable bean; FAQListAdapter reads its title
 * and question array to build list rows.
 */
package com.pelnenix.help;

public class FAQCategory {

    private String categoryTitle;
    private FAQuestion[] question;

    public String getCategoryTitle(){
        return this.categoryTitle;
    }

    public FAQuestion[] getQuestion(){
        return question;
    }

    public void setCategoryTitle(String categoryTitle){
        this.categoryTitle = categoryTitle;
    }

    public void setQuestion(FAQuestion[] question){
        this.question = question;
    }

}
