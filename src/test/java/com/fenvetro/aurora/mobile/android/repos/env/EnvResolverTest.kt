package com.fenvetro.aurora.mobile.android.repos.env

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EnvResolverTest {

    @Test
    fun addressesBecomeEndpoints() {
        assertEquals(EnvResolver.Endpoint("localhost", 7070, false), EnvResolver.parse("localhost:7070"))
        assertEquals(EnvResolver.Endpoint("trade.example.org", 443, true), EnvResolver.parse("ssl://trade.example.org:443"))
    }

    @Test
    fun badAddressesAreRefused() {
        // Each address fails differently: no port, port zero, a non-numeric port, no host, or a
        // URL with no port. The address is the assertion message, so a failure names it.
        for (address in listOf("localhost", "localhost:0", "localhost:port", ":7070", "https://balancer.example.org/")) {
            assertThrows(address, IllegalArgumentException::class.java) { EnvResolver.parse(address) }
        }
    }
}
