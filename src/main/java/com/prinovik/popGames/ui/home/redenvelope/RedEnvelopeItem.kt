package com.prinovik.popGames.ui.home.redenvelope

import com.prinovik.popGames.bean.GiftInfoBean
import com.prinovik.popGames.bean.NineWheelBean
import com.prinovik.popGames.bean.RedEnvelopeInfoBean

/**
 * One row of the red-envelope page. type is the adapter's view type: 2 a red envelope
 * (redEnvelopeBean), 3 the nine-cell lottery (nineWheelBean), 4 the red-envelope header, 5 the
 * gift header, 6 a gift (giftBean).
 */
class RedEnvelopeItem(val type: Int) {
    var redEnvelopeBean: RedEnvelopeInfoBean? = null
    var nineWheelBean: NineWheelBean? = null
    var giftBean: GiftInfoBean? = null
}
