// Stand-in for the runtime library that this code imports: the per-call context handed to serializers and deserializers.
package aws.smithy.kotlin.runtime.client

public class ExecutionContext
