/*
 * Holds two optional account strings as an immutable value built through a Builder lambda, with
 * equality, hashing and text form all based on both fields.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * An account that may restore a snapshot.
 */
public class AccountWithRestoreAccess private constructor(builder: Builder) {
    public val accountAlias: String? = builder.accountAlias
    public val accountId: String? = builder.accountId

    public companion object {
        /**
         * Because build is internal, this is the only way in from outside the module: a fresh
         * Builder is set up by the block, and the constructor reads its fields once.
         */
        public operator fun invoke(block: Builder.() -> Unit): AccountWithRestoreAccess = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountWithRestoreAccess(")
        append("accountAlias=$accountAlias,")
        append("accountId=$accountId)")
    }

    override fun hashCode(): Int {
        var result = accountAlias?.hashCode() ?: 0
        // Nulls count as 0, so with no alias and accountId "a" the result is 31 * 0 + 97 = 97.
        result = 31 * result + (accountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountWithRestoreAccess

        if (accountAlias != other.accountAlias) return false
        if (accountId != other.accountId) return false

        return true
    }

    public class Builder {
        public var accountAlias: String? = null
        public var accountId: String? = null

        internal fun build(): AccountWithRestoreAccess = AccountWithRestoreAccess(this)
    }
}
