/*
 * Gives ButterKnife a new FindFragment_ViewBinding for each bind call, built from the fragment and
 * view source.
 */
package com.obtario.school.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindFragment_ViewBinder implements ViewBinder<FindFragment> {
    @Override
    public Unbinder bind(Finder finder, FindFragment target, Object source) {
        return new FindFragment_ViewBinding<>(target, finder, source);
    }
}
