package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that the service returns; codes without a modeled fault come as this class itself.
 */
public open class RedshiftException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
