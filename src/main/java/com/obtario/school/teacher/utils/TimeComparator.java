/*
 * Orders Message objects by create time in descending order, newest first, by comparing the second
 * argument's time to the first's.
 */
package com.obtario.school.teacher.utils;

import com.obtario.school.teacher.dao.user.Message;

import java.util.Comparator;

public class TimeComparator implements Comparator {
    public int compare(Object arg0, Object arg1) {
        // Raw Comparator, so elements that are not Message throw ClassCastException.
        Message message0=(Message)arg0;
        Message message1=(Message)arg1;
        return message1.getCreate_time().compareTo(message0.getCreate_time());
    }

}
