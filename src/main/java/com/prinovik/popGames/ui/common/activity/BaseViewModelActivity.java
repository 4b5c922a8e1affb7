/*
 * Activity base that, once the base onCreate has run, gets a ViewModel of the class from
 * getViewModelClass out of an activity-scoped ViewModelProviders store, so the instance outlives
 * configuration changes.
 */
package com.prinovik.popGames.ui.common.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends ViewModel> extends
    BaseActivity<B> {

    protected VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel stays null until super.onCreate returns, so code run inside that call cannot
        // use it.
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026.get(getViewModelClass())");
    }

    public abstract Class<VM> getViewModelClass();
}
