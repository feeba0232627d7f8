package com.tz.gg.appproxy.config.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An ad flow's paths: each "page:ad" entry is a step (counted from 1) with the ad named after its colon. */
class FlowPathTest {

    private val flow = FlowPath("home", "plaque", listOf("clean:ad_full", "result", "news:ad_feed"))

    @Test
    fun stepsCountFromOneAndNameTheirPage() {
        assertEquals("clean", flow.getStepPath(1))
        assertEquals("news", flow.getStepPath(3))
        assertEquals("", flow.getStepPath(0)) // no step 0
        assertEquals("", flow.getStepPath(4)) // past the last step
        assertTrue(flow.containsStep(2))
        assertFalse(flow.containsStep(4))
    }

    @Test
    fun theAdIsTheTextAfterTheColonOrNothing() {
        assertEquals("ad_full", flow.getStepAdName(1))
        assertEquals("", flow.getStepAdName(2)) // "result" names no ad
        assertEquals("ad_feed", flow.getPathAdName("news"))
        assertEquals("", flow.getPathAdName("unknown"))
        assertFalse(flow.containsPath(""))
    }
}
