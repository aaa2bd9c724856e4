package com.fq.haodanku

import com.fq.haodanku.base.network.ServiceCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    @Test
    fun phoneAndPasswordLogTheUserIn() {
        val activity = login()
        assertTrue(activity.isFinishing)
        assertEquals("13800000000", ServiceCreator.getInstance().userInfo.phone)
        assertTrue(ServiceCreator.getInstance().loginStatus)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val activity = login(password = "000000")
        assertFalse(activity.isFinishing)
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(ServiceCreator.getInstance().loginStatus)
    }
}
