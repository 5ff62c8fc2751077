/*
 * Tests the member DAO from the Hilt component against the app's Room database under Robolectric,
 * with runBlocking around its suspend calls. One test saves a member, reads it by both lookups,
 * then checks that deleteAllMembers leaves nothing. The other saves twice under one id and expects
 * the second row's values.
 */
package com.cydera.rwmanila.data

import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.model.Member
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member table of the app's Room database, through the DAO the component hands out.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDaoTest {
    private val dao
        get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent()
            as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).memberDaoProvider.get() as MemberDao

    /**
     * Whole-object equality in the asserts means every one of these positional fields must come
     * back from Room unchanged.
     */
    private val member = Member(
        "1000001", "Mr.", "Juan Dela Cruz", "Mr. Juan Dela Cruz", "juan@example.com", null, "G1",
        "2020-01-15", "1990-05-20", "M", null, null, null, null, null, "Gold", "1200", "0", "2500", "0",
        "0", "300", "0", "0", "1200", "0", "2025-01-10", null, null, null, "PH"
    )

    @Test
    fun memberSavedIsReadBackUntilDeleted() = runBlocking {
        dao.insertMember(member)

        assertEquals(member, dao.getMember("1000001"))
        assertEquals(member, dao.getMemberById("1000001"))
        dao.deleteAllMembers()
        assertNull(dao.getMember("1000001"))
    }

    @Test
    fun insertWithSameIdReplacesRow() = runBlocking {
        dao.insertMember(member)
        // Same id with a new card and picture; reading back the new values shows the insert
        // replaced the row.
        dao.insertMember(member.copy(card = "P1", picture = "https://rewards.example/p.png"))

        assertEquals("P1", dao.getMemberById("1000001")!!.card)
        assertEquals("https://rewards.example/p.png", dao.getMemberById("1000001")!!.picture)
    }
}
