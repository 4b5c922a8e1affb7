package com.bytedance.bdtracker

import com.prinovik.popGames.ui.home.MainActivity

/**
 * Accepting the agreement stores the consent and starts the home screen's startup steps.
 */
class AgreementListener(private val activity: MainActivity) {

    fun onAccept() {
        AppPrefs.setAgreeAgreement()
        StartupHelper.start(activity)
    }
}
