/*
 * Carries the cluster, the default role ARN and the lists of roles to add and remove for a
 * ModifyClusterIamRoles call, as immutable fields filled through a Builder lambda.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The request of ModifyClusterIamRoles: the IAM roles to add to a cluster and to remove from it.
 */
public class ModifyClusterIamRolesRequest private constructor(builder: Builder) {
    /**
     * Each role list may be null as a whole and may also hold null elements, and requests compare
     * by identity since equals is not overridden.
     */
    public val addIamRoles: List<String?>? = builder.addIamRoles
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    public val removeIamRoles: List<String?>? = builder.removeIamRoles

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyClusterIamRolesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var addIamRoles: List<String?>? = null
        public var clusterIdentifier: String? = null
        public var defaultIamRoleArn: String? = null
        public var removeIamRoles: List<String?>? = null

        internal fun build(): ModifyClusterIamRolesRequest = ModifyClusterIamRolesRequest(this)
    }
}
