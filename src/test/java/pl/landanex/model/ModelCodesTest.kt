/*
 * Checks that each GroupPrivilege and TicketCamp constant comes back from its own raw code, and
 * that codes above or below those values give INVITE and BASIC.
 */
package pl.landanex.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 20: the raw codes of the model enums round-trip, and unknown codes fall back. */
class ModelCodesTest {

    @Test
    fun groupPrivilegeRoundTripsAndFallsBackToInvite() {
        // Looping over values() also checks any constant added later, with no change to the test.
        for (privilege in GroupPrivilege.values())
            assertEquals(privilege, GroupPrivilege.init(privilege.rawValue()))
        assertEquals(GroupPrivilege.INVITE, GroupPrivilege.init(7L))
        assertEquals(GroupPrivilege.INVITE, GroupPrivilege.init(-1L))
    }

    @Test
    fun ticketCampRoundTripsAndFallsBackToBasic() {
        for (camp in TicketCamp.values())
            assertEquals(camp, TicketCamp.value(camp.value))
        assertEquals(TicketCamp.BASIC, TicketCamp.value(4))
        assertEquals(TicketCamp.BASIC, TicketCamp.value(-1))
    }
}
