/*
 * Extends IndexEntity with an int imgId that stays 0 until setImgId changes it.
 */
package com.obtario.school.teacher.jbean;

import com.yokeyword.indexablelistview.IndexEntity;

public class JCityBean extends IndexEntity{

    private int imgId = 0;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
