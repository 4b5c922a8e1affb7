/*
 * Empty ViewModel base class; it adds no state or behaviour.
 */
package com.prinovik.popGames.ui.common.activity;

import androidx.lifecycle.ViewModel;

public class BaseViewModel  extends ViewModel {
}
