/*
 * Checks the per-operation installers in bulk. Each content-type installer fills a fresh
 * MutateHeaders that is then applied to a request. Each user-agent installer configures a
 * UserAgent.Config, whose UserAgent middleware then writes the request's header. Three tests cover
 * the form content type on a bare request, that a Content-Type the request already has survives,
 * and that User-Agent equals awsUserAgentMetadata. Both lists are typed as function values, so
 * installers declared in different forms can share one list.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlin.test.Test
import kotlin.test.assertEquals

class InstallersTest {
    // Both forms: objects such as CancelResizeContentTypeInstaller and file-level values such as AddPartnerContentType.
    private val contentTypeInstallers: List<(MutateHeaders) -> Unit> = listOf(
        AcceptReservedNodeExchangeContentType, AddPartnerContentType, AssociateDataShareConsumerContentType,
        AuthorizeClusterSecurityGroupIngressContentType, AuthorizeDataShareContentType,
        AuthorizeEndpointAccessContentType, AuthorizeSnapshotAccessContentType,
        BatchDeleteClusterSnapshotsContentType, BatchModifyClusterSnapshotsContentType,
        CancelResizeContentTypeInstaller, CopyClusterSnapshotContentTypeInstaller,
        CreateAuthenticationProfileContentTypeInstaller, CreateClusterContentTypeInstaller,
        CreateClusterParameterGroupContentTypeInstaller, CreateClusterSecurityGroupContentTypeInstaller,
        CreateClusterSnapshotContentTypeInstaller, CreateClusterSubnetGroupContentTypeInstaller,
        CreateEndpointAccessContentTypeInstaller, DescribeClusterDbRevisionsHeaders,
        DescribeClusterParameterGroupsHeaders, DescribeClusterParametersHeaders,
        DescribeClusterSecurityGroupsHeaders, DescribeClusterSnapshotsHeaders,
        DescribeClusterSubnetGroupsHeaders, DescribeClusterTracksHeaders, DescribeClusterVersionsHeaders,
        DescribeClustersHeaders, DescribeHsmClientCertificatesContentType, DescribeHsmConfigurationsContentType,
        DescribeLoggingStatusContentType, DescribeNodeConfigurationOptionsContentType,
        DescribeOrderableClusterOptionsContentType, DescribePartnersContentType,
        DescribeReservedNodeOfferingsContentType, DescribeReservedNodesContentType, DescribeResizeContentType,
        ModifyClusterContentType, ModifyClusterMaintenanceContentType, ModifyClusterParameterGroupContentType,
        ModifyClusterSnapshotContentType, ModifyClusterSnapshotScheduleContentType,
        ModifyClusterSubnetGroupContentType, ModifyEndpointAccessContentType,
        ModifyEventSubscriptionContentType, ModifyScheduledActionContentType, RestoreFromClusterSnapshotHeaders,
        RestoreTableFromClusterSnapshotHeaders, ResumeClusterHeaders, RevokeClusterSecurityGroupIngressHeaders,
        RevokeEndpointAccessHeaders, RevokeSnapshotAccessHeaders, RotateEncryptionKeyHeaders,
        UpdatePartnerStatusHeaders,
    )

    /**
     * Covers the same 53 operations as the content-type list, though not always in the same order.
     */
    private val userAgentInstallers: List<(UserAgent.Config) -> Unit> = listOf(
        AcceptReservedNodeExchangeUserAgent, AddPartnerUserAgent, AssociateDataShareConsumerUserAgent,
        AuthorizeClusterSecurityGroupIngressUserAgent, AuthorizeDataShareUserAgent,
        AuthorizeEndpointAccessUserAgent, AuthorizeSnapshotAccessUserAgent,
        BatchDeleteClusterSnapshotsUserAgent, BatchModifyClusterSnapshotsUserAgent,
        CancelResizeUserAgentInstaller, CopyClusterSnapshotUserAgentInstaller,
        CreateAuthenticationProfileUserAgentInstaller, CreateClusterParameterGroupUserAgentInstaller,
        CreateClusterSecurityGroupUserAgentInstaller, CreateClusterSnapshotUserAgentInstaller,
        CreateClusterSubnetGroupUserAgentInstaller, CreateClusterUserAgentInstaller,
        CreateEndpointAccessUserAgentInstaller, DescribeClusterDbRevisionsUserAgent,
        DescribeClusterParameterGroupsUserAgent, DescribeClusterParametersUserAgent,
        DescribeClusterSecurityGroupsUserAgent, DescribeClusterSnapshotsUserAgent,
        DescribeClusterSubnetGroupsUserAgent, DescribeClusterTracksUserAgent, DescribeClusterVersionsUserAgent,
        DescribeClustersUserAgent, DescribeHsmClientCertificatesUserAgent, DescribeHsmConfigurationsUserAgent,
        DescribeLoggingStatusUserAgent, DescribeNodeConfigurationOptionsUserAgent,
        DescribeOrderableClusterOptionsUserAgent, DescribePartnersUserAgent,
        DescribeReservedNodeOfferingsUserAgent, DescribeReservedNodesUserAgent, DescribeResizeUserAgent,
        ModifyClusterMaintenanceUserAgent, ModifyClusterParameterGroupUserAgent,
        ModifyClusterSnapshotScheduleUserAgent, ModifyClusterSnapshotUserAgent,
        ModifyClusterSubnetGroupUserAgent, ModifyClusterUserAgent, ModifyEndpointAccessUserAgent,
        ModifyEventSubscriptionUserAgent, ModifyScheduledActionUserAgent, RestoreFromClusterSnapshotUserAgent,
        RestoreTableFromClusterSnapshotUserAgent, ResumeClusterUserAgent,
        RevokeClusterSecurityGroupIngressUserAgent, RevokeEndpointAccessUserAgent,
        RevokeSnapshotAccessUserAgent, RotateEncryptionKeyUserAgent, UpdatePartnerStatusUserAgent,
    )

    /**
     * Runs one installer against an empty MutateHeaders, applies the collected changes to the
     * given request and reads Content-Type back. The result therefore depends on what headers the
     * request already had.
     */
    private fun contentTypeAfter(installer: (MutateHeaders) -> Unit, request: HttpRequestBuilder): String? {
        val headers = MutateHeaders()
        installer(headers)
        headers.applyTo(request)
        // The second test sets the header as content-type but reads it here as Content-Type, so
        // that test relies on header names matching regardless of case.
        return request.headers["Content-Type"]
    }

    @Test
    fun contentTypeInstallersDefaultTheFormContentType() {
        // Pinning the count makes a dropped or added installer fail this test instead of going
        // unchecked.
        assertEquals(53, contentTypeInstallers.size)
        for (installer in contentTypeInstallers) {
            // A request with no Content-Type gets the form-urlencoded type, matching the
            // Action=...&Version=... bodies built by the operation serializers.
            assertEquals("application/x-www-form-urlencoded", contentTypeAfter(installer, HttpRequestBuilder()))
        }
    }

    @Test
    fun contentTypeInstallersKeepAContentTypeTheRequestHas() {
        for (installer in contentTypeInstallers) {
            // A new request per installer keeps a header left by one installer from affecting the
            // next check.
            val request = HttpRequestBuilder().apply { headers["content-type"] = "application/json" }
            // The installer only supplies a default: an existing value, JSON here, must come
            // through unchanged.
            assertEquals("application/json", contentTypeAfter(installer, request))
        }
    }

    @Test
    fun userAgentInstallersSetTheServiceMetadata() {
        assertEquals(53, userAgentInstallers.size)
        for (installer in userAgentInstallers) {
            // A new config per installer, so metadata set by an earlier installer can't make a
            // later one pass.
            val config = UserAgent.Config()
            installer(config)
            val request = HttpRequestBuilder()
            // The installer only edits the config; the UserAgent built from that config is what
            // writes the header.
            UserAgent(config).applyTo(request)
            // Because the loop compares against one value, every installer has to produce the same
            // user-agent metadata.
            assertEquals(awsUserAgentMetadata, request.headers["User-Agent"])
        }
    }
}
