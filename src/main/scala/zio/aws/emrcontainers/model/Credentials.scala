/*
 * Wraps one optional token string, converting it between the typed String2048 wrapper and the SDK
 * object's plain string. buildAwsValue sets the token only when it is present. wrap reads it back
 * into a ReadOnly whose getToken fails when the token is missing.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The session credentials of a managed endpoint. */
final case class Credentials(
  token: Optional[primitives.String2048] = Optional.Absent
) {
  /**
   * Credentials() with the default Absent token builds an SDK object whose token is unset, and
   * wrapping that object again gives Absent.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.Credentials = {
    import Credentials.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.Credentials
      .builder()
      .optionallyWith(token.map(value => primitives.String2048.unwrap(value)))(_.token)
      .build()
  }

  def asReadOnly: Credentials.ReadOnly = Credentials.wrap(buildAwsValue())
}

object Credentials {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.Credentials] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Credentials = Credentials(
      token = token.map(value => value)
    )
    def token: Optional[primitives.String2048]
    def getToken: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("token", token)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.Credentials
  ) extends ReadOnly {
    /**
     * This is evaluated once, in wrap, and a null token from the SDK becomes Absent.
     */
    override val token: Optional[primitives.String2048] =
      optionalFromNullable(impl.token()).map(value => primitives.String2048(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.Credentials
  ): ReadOnly = new Wrapper(impl)
}
