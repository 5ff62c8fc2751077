package com.cydera.rwmanila.viewdata

import models.CouponRecord
import models.RedemptionRecord
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns
import java.util.Date

/**
 * A coupon redemption saved by the redemption flow (RedemptionRecord) is what the coupon page reads back through
 * CouponRecord's query, on the Parse stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CouponRecordsTest {

    @Test
    fun savedRedemptionIsReadBackAsCouponRecord() {
        // Resets first, since the assertion expects exactly one matching record.
        ViewStandIns.reset()
        // A fixed instant in milliseconds, so the read-back redeemDate can be compared with
        // equals.
        val redeemed = Date(1_900_000_000_000)
        RedemptionRecord().apply {
            setNid("5")
            setCouponName("Free coffee")
            setMemberId("1000001")
            setFacebookId(null)
            setDate(redeemed)
        }.save()

        // The filter keys must match those the RedemptionRecord setters write, or nothing is
        // found.
        val query = CouponRecord.getQuery<CouponRecord>()
        query.whereEqualTo("memberId", "1000001")
        query.whereEqualTo("nid", "5")
        val records: List<CouponRecord> = query.find()

        assertEquals(1, records.size)
        assertEquals(redeemed, records[0].redeemDate)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
