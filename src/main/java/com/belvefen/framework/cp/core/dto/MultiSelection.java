/*
 * Holds an ordered list of id/title options and converts between it and two parallel strings
 * joined with "@_@", one of ids and one of titles. The last option is read as the current value
 * and title, and the joined strings as the full value and title. convert appends the parsed
 * options to whatever the list already holds.
 */
package com.belvefen.framework.cp.core.dto;

import java.util.ArrayList;
import java.util.stream.Collectors;

import lombok.ToString;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@ToString
public class MultiSelection extends ArrayList<SelectOption> {

    private static final String delimiter = "@_@";// 多选值的分隔符

    public String getFullValue(){
        if(isEmpty()){ return ""; }
        return stream().map(SelectOption::getId).collect(Collectors.joining(delimiter));
    }

    public String getValue(){
        if(isEmpty()){ return ""; }
        return get(size() - 1).getId();
    }

    public String getFullTitle() {
        return getFullTitle(delimiter);
    }

    public String getFullTitle(String delimiter){
        if(isEmpty()){ return ""; }
        return stream().map(SelectOption::getTitle).collect(Collectors.joining(delimiter));
    }

    public String getTitle(){
        if(isEmpty()){ return ""; }
        return get(size() - 1).getTitle();
    }

    public MultiSelection convert(String fullValue, String fullTitle){
        if(StringUtils.isNotEmpty(fullValue)) {
            // split takes a regex, but "@_@" has no special characters, so it splits literally.
            // For example, "a@_@b" with "A@_@B" adds (a,A) and then (b,B), after which getValue
            // returns "b".
            String[] ids = fullValue.split(delimiter);
            String[] titles;
            if(StringUtils.isNotEmpty(fullTitle)) {
                titles = fullTitle.split(delimiter);
                Assert.isTrue(ids.length == titles.length, String.format("title与id使用%s分割后长度不匹配", delimiter));
            }else{
                // Without titles, each option gets a null title.
                titles = new String[ids.length];
            }

            for(int i = 0; i < ids.length; i++){
                addOption(ids[i], titles[i]);
            }
        }
        return this;
    }

    public MultiSelection addOption(String id, String title){
        add(new SelectOption(id, title));
        return this;
    }
}
