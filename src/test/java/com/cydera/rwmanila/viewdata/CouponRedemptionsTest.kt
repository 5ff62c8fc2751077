/*
 * Exercises the device database through CouponDao and RedemptionRepository, both working on the
 * DatabaseHelper singleton for the application context. Redemptions go in through the redeem
 * helper and are then counted, dated and cleared per coupon nid. isRedeemed reads the coupon
 * table's is_redeemed flag with raw SQL to check the repository's limit rule.
 */
package com.cydera.rwmanila.viewdata

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dao.CouponDao
import helpers.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.RedemptionRepository

/** The coupons' redemptions kept on the device: counted and dated per coupon, and a coupon used up at its limit. */
@RunWith(RobolectricTestRunner::class)
class CouponRedemptionsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only nid and date vary. The helper also accepts a RedemptionRepository, which is therefore a
     * CouponDao.
     */
    private fun redeem(dao: CouponDao, nid: String, date: String) =
        dao.insertRedemption("XX1", nid, "CODE", "Free coffee", date, "", "1000001", "Lobby Cafe", "Android", "device", "T-1")

    /**
     * Reads the first row's flag, so a coupon row for the nid must exist.
     */
    private fun isRedeemed(nid: String) = DatabaseHelper.getInstance(context).readableDatabase
        .rawQuery("SELECT is_redeemed FROM coupon WHERE nid = ?", arrayOf(nid)).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun redemptionsAreCountedAndDatedPerCoupon() {
        val dao = CouponDao(context)
        redeem(dao, "5", "2030-01-02 10:00:00")
        redeem(dao, "5", "2030-01-09 09:00:00")
        redeem(dao, "6", "2030-02-01 08:00:00")

        assertEquals(2, dao.getRedeemedCount("5"))
        assertEquals("2030-01-09 09:00:00", dao.getLastRedeemDate("5"))

        dao.clearRedemptions("5")
        assertEquals(0, dao.getRedeemedCount("5"))
        assertNull(dao.getLastRedeemDate("5"))
        assertEquals(1, dao.getRedeemedCount("6"))
    }

    @Test
    fun couponIsUsedUpOnlyAtItsLimit() {
        // With a limit of 2, saveRedemption leaves is_redeemed "0" after one redemption. After the
        // second, the count of 2 reaches the limit and the flag becomes "1".
        DatabaseHelper.getInstance(context).writableDatabase.execSQL(
            "INSERT INTO coupon (nid, field_coupon_limit) VALUES ('5', '2')")
        val repository = RedemptionRepository(context)

        redeem(repository, "5", "2030-01-02 10:00:00")
        repository.saveRedemption("5")
        assertEquals("0", isRedeemed("5"))

        redeem(repository, "5", "2030-01-03 10:00:00")
        repository.saveRedemption("5")
        assertEquals("1", isRedeemed("5"))
    }
}
