/*
 * Checks only deserialization for the usage-limit operation. A 200 result is expected to yield
 * enum members and an amount too large for Int. An error code with no dedicated fault type is
 * expected to come back as the generic service exception, with the code kept in its metadata.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.sdk.kotlin.services.redshift.model.UsageLimitBreachAction
import aws.sdk.kotlin.services.redshift.model.UsageLimitFeatureType
import aws.sdk.kotlin.services.redshift.model.UsageLimitLimitType
import aws.sdk.kotlin.services.redshift.model.UsageLimitPeriod
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModifyUsageLimitTest {
    @Test
    fun responseAndError() = runBlocking {
        val response = ModifyUsageLimitOperationDeserializer().deserialize(
            context,
            xmlResponse(
                200,
                """
                <ModifyUsageLimitResponse xmlns="http://redshift.amazonaws.com/doc/2012-12-01/">
                  <ModifyUsageLimitResult>
                    <UsageLimitId>limit-1</UsageLimitId>
                    <ClusterIdentifier>c1</ClusterIdentifier>
                    <FeatureType>concurrency-scaling</FeatureType>
                    <LimitType>time</LimitType>
                    <Amount>6000000000</Amount>
                    <Period>weekly</Period>
                    <BreachAction>emit-metric</BreachAction>
                    <Tags><Tag><Key>env</Key><Value>prod</Value></Tag></Tags>
                  </ModifyUsageLimitResult>
                </ModifyUsageLimitResponse>
                """,
            ),
        )
        val expected = ModifyUsageLimitResponse {
            // 6,000,000,000 is above Int.MAX_VALUE (2,147,483,647), so Amount must be read as a
            // Long. An Int read would not give this value.
            amount = 6_000_000_000
            // Wire values such as "emit-metric" and "concurrency-scaling" are expected to map to
            // the enum entries EmitMetric and ConcurrencyScaling.
            breachAction = UsageLimitBreachAction.EmitMetric
            clusterIdentifier = "c1"
            featureType = UsageLimitFeatureType.ConcurrencyScaling
            limitType = UsageLimitLimitType.Time
            period = UsageLimitPeriod.Weekly
            tags = listOf(Tag { key = "env"; value = "prod" })
            usageLimitId = "limit-1"
        }
        assertEquals(expected, response)

        // assertFailsWith also accepts subclasses, so the next line checks the exact class to rule
        // out a more specific fault.
        val error = assertFailsWith<RedshiftException> {
            ModifyUsageLimitOperationDeserializer().deserialize(context, errorResponse("UsageLimitNotFound", "no limit-1"))
        }
        assertEquals(RedshiftException::class, error::class)
        assertEquals("no limit-1", error.message)
        // The error code is expected in the exception's error metadata under the ErrorCode key,
        // even though no typed fault matched it.
        assertEquals("UsageLimitNotFound", error.metadata(ERROR_CODE))
    }
}
