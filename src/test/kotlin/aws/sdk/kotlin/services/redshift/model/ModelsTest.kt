/*
 * Checks the value semantics of generated Redshift model classes. Each test builds an instance
 * with the builder DSL and derives a changed copy and a copy restored to the original. It then
 * asserts inequality, equality, equal hash codes and the exact toString. The expected strings list
 * every member alphabetically as name=value, with null for unset members, no space after commas,
 * and enums printed by their wire value, such as sourceType=cluster-snapshot. Faults and the
 * breach-action enum get separate checks.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelsTest {
    /**
     * changed is value.copy with one member changed, restored is changed.copy with it set back: equal to value only when
     * copy kept every other member.
     */
    private fun <T> assertValueRules(value: T, changed: T, restored: T, text: String) {
        assertNotEquals(value, changed)
        assertEquals(value, restored)
        assertEquals(value.hashCode(), restored.hashCode())
        // toString is compared character for character, so adding, renaming or reordering a member
        // changes these expected strings.
        assertEquals(text, value.toString())
    }

    @Test
    fun describeResizeResponse() {
        val value = DescribeResizeResponse {
            avgResizeRateInMegaBytesPerSecond = 1.5
            importTablesCompleted = listOf("t1")
            status = "IN_PROGRESS"
            targetNumberOfNodes = 4
            totalResizeDataInMegaBytes = 100
        }
        // targetNumberOfNodes goes from 4 to 0 and back to 4. Equality of the restored copy then
        // depends on the other four set members surviving two copies.
        assertValueRules(
            value, value.copy { targetNumberOfNodes = 0 }, value.copy { targetNumberOfNodes = 0 }.copy { targetNumberOfNodes = 4 },
            "DescribeResizeResponse(avgResizeRateInMegaBytesPerSecond=1.5,dataTransferProgressPercent=null,elapsedTimeInSeconds=null," +
                "estimatedTimeToCompletionInSeconds=null,importTablesCompleted=[t1],importTablesInProgress=null," +
                "importTablesNotStarted=null,message=null,progressInMegaBytes=null,resizeType=null,status=IN_PROGRESS," +
                "targetClusterType=null,targetEncryptionType=null,targetNodeType=null,targetNumberOfNodes=4,totalResizeDataInMegaBytes=100)",
        )
    }

    @Test
    fun event() {
        val value = Event {
            // The Instant prints back in its ISO-8601 form with a Z suffix in the expected text.
            date = Instant.fromIso8601("2026-12-17T10:00:00Z")
            eventCategories = listOf("monitoring")
            eventId = "e1"
            sourceType = SourceType.ClusterSnapshot
        }
        assertValueRules(
            value, value.copy { eventId = "e2" }, value.copy { eventId = "e2" }.copy { eventId = "e1" },
            "Event(date=2026-12-17T10:00:00Z,eventCategories=[monitoring],eventId=e1,message=null,severity=null," +
                "sourceIdentifier=null,sourceType=cluster-snapshot)",
        )
    }

    @Test
    fun eventCategoriesMapAndEventInfoMap() {
        val info = EventInfoMap { eventCategories = listOf("security"); eventId = "e1"; severity = "INFO" }
        assertValueRules(
            info, info.copy { severity = "ERROR" }, info.copy { severity = "ERROR" }.copy { severity = "INFO" },
            "EventInfoMap(eventCategories=[security],eventDescription=null,eventId=e1,severity=INFO)",
        )
        val map = EventCategoriesMap { events = listOf(info); sourceType = "cluster" }
        // changed swaps in a list whose only event differs by eventId, showing that list members
        // are compared element by element. restored passes through events = null and back to a
        // list holding info.copy(), an equal but separate object. Nested models print with their
        // own toString, hence $info in the expected text.
        assertValueRules(
            map, map.copy { events = listOf(info.copy { eventId = "e2" }) }, map.copy { events = null }.copy { events = listOf(info.copy()) },
            "EventCategoriesMap(events=[$info],sourceType=cluster)",
        )
    }

    @Test
    fun usageLimit() {
        val limit = UsageLimit {
            amount = 60
            breachAction = UsageLimitBreachAction.Disable
            featureType = UsageLimitFeatureType.Spectrum
            limitType = UsageLimitLimitType.DataScanned
            period = UsageLimitPeriod.Monthly
            tags = listOf(Tag { key = "k"; value = "v" })
        }
        // changed and restored vary different members here. changed alters only the nested Tag's
        // value, from v to w, while restored round-trips amount through 0 back to 60.
        assertValueRules(
            limit, limit.copy { tags = listOf(Tag { key = "k"; value = "w" }) }, limit.copy { amount = 0 }.copy { amount = 60 },
            "UsageLimit(amount=60,breachAction=disable,clusterIdentifier=null,featureType=spectrum,limitType=data-scanned," +
                "period=monthly,tags=[Tag(key=k,value=v)],usageLimitId=null)",
        )
    }

    @Test
    fun usageLimitAlreadyExistsFaultIsAClientError() {
        val fault = UsageLimitAlreadyExistsFault { message = "exists" }
        // The fault marks itself as a client error through the ErrorType attribute of its
        // sdkErrorMetadata.
        assertEquals(ServiceException.ErrorType.Client, fault.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("exists", fault.message)
        // A copy with no changes is equal, while changing message breaks equality, so message
        // takes part in equals.
        assertEquals(fault, fault.copy())
        assertNotEquals(fault, fault.copy { message = "other" })
        assertEquals("UsageLimitAlreadyExistsFault(message=exists)", fault.toString())
    }

    @Test
    fun usageLimitBreachActionFromValue() {
        // values() holds exactly the three known actions, in this order.
        assertEquals(listOf<UsageLimitBreachAction>(UsageLimitBreachAction.Disable, UsageLimitBreachAction.EmitMetric, UsageLimitBreachAction.Log), UsageLimitBreachAction.values())
        // fromValue on each constant's own wire value must give back that same constant.
        for (action in UsageLimitBreachAction.values()) assertEquals(action, UsageLimitBreachAction.fromValue(action.value))
        // LOG matches no known value, so fromValue wraps it in SdkUnknown, which equals another
        // SdkUnknown of the same string and prints as the raw string.
        val unknown = UsageLimitBreachAction.fromValue("LOG")
        assertEquals(UsageLimitBreachAction.SdkUnknown("LOG"), unknown)
        assertEquals("LOG", unknown.toString())
        // An SdkUnknown is never equal to a known constant, even when its string looks like that
        // constant's value.
        assertNotEquals<UsageLimitBreachAction>(UsageLimitBreachAction.Log, UsageLimitBreachAction.SdkUnknown("log"))
    }
}
