/*
 * Checks one operation end to end in a single test. A request is serialized to an HTTP request and
 * a form body, a 200 XML body is deserialized into a response model, and an error body is expected
 * to become a typed fault. The shared context and the xmlResponse, errorResponse and formBody
 * helpers come from TestSupport.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Cluster
import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesResponse
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModifyClusterIamRolesTest {
    @Test
    fun requestResponseAndError() = runBlocking {
        // The default role repeats the first added role, and the two lists hold two elements and
        // one element, so element numbering is checked for both lengths.
        val request = ModifyClusterIamRolesRequest {
            addIamRoles = listOf("arn:r/a", "arn:r/b")
            clusterIdentifier = "c1"
            defaultIamRoleArn = "arn:r/a"
            removeIamRoles = listOf("arn:r/old")
        }
        // serialize is called directly here to inspect the method, path and headers, while
        // formBody below serializes again with a fresh serializer to read the body.
        val http = ModifyClusterIamRolesOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/", http.url.path)
        // The stub header builder compares names without regard to case, so this lookup would also
        // find a header stored in lower case.
        assertEquals("application/x-www-form-urlencoded", http.headers["Content-Type"])
        // Action and Version are expected first, then the members, with list elements keyed
        // Name.IamRoleArn.n from 1. ':' and '/' are not unreserved characters, so "arn:r/a" is
        // expected as "arn%3Ar%2Fa".
        assertEquals(
            "Action=ModifyClusterIamRoles&Version=2012-12-01&AddIamRoles.IamRoleArn.1=arn%3Ar%2Fa&AddIamRoles.IamRoleArn.2=arn%3Ar%2Fb" +
                "&ClusterIdentifier=c1&DefaultIamRoleArn=arn%3Ar%2Fa&RemoveIamRoles.IamRoleArn.1=arn%3Ar%2Fold",
            ModifyClusterIamRolesOperationSerializer().formBody(request),
        )

        // The second ClusterIamRole gives ApplyStatus before IamRoleArn, so member order inside a
        // struct must not matter. ResponseMetadata is expected not to appear in the model.
        val response = ModifyClusterIamRolesOperationDeserializer().deserialize(
            context,
            xmlResponse(
                200,
                """
                <ModifyClusterIamRolesResponse xmlns="http://redshift.amazonaws.com/doc/2012-12-01/">
                  <ModifyClusterIamRolesResult>
                    <Cluster>
                      <ClusterIdentifier>c1</ClusterIdentifier>
                      <DefaultIamRoleArn>arn:r/a</DefaultIamRoleArn>
                      <IamRoles>
                        <ClusterIamRole><IamRoleArn>arn:r/a</IamRoleArn><ApplyStatus>in-sync</ApplyStatus></ClusterIamRole>
                        <ClusterIamRole><ApplyStatus>adding</ApplyStatus><IamRoleArn>arn:r/b</IamRoleArn></ClusterIamRole>
                      </IamRoles>
                    </Cluster>
                  </ModifyClusterIamRolesResult>
                  <ResponseMetadata><RequestId>req-1</RequestId></ResponseMetadata>
                </ModifyClusterIamRolesResponse>
                """,
            ),
        )
        val expected = ModifyClusterIamRolesResponse {
            cluster = Cluster {
                clusterIdentifier = "c1"
                defaultIamRoleArn = "arn:r/a"
                iamRoles = listOf(
                    ClusterIamRole { iamRoleArn = "arn:r/a"; applyStatus = "in-sync" },
                    ClusterIamRole { iamRoleArn = "arn:r/b"; applyStatus = "adding" },
                )
            }
        }
        assertEquals(expected, response)

        // errorResponse wraps the code in a 400 ErrorResponse body. The code ClusterNotFound is
        // expected to select ClusterNotFoundFault, and the Message text is expected to become the
        // exception message.
        val fault = assertFailsWith<ClusterNotFoundFault> {
            ModifyClusterIamRolesOperationDeserializer().deserialize(context, errorResponse("ClusterNotFound", "no cluster c1"))
        }
        assertEquals("no cluster c1", fault.message)
    }
}
