/*
 * Converts Lake Formation settings between an immutable Scala case class and the AWS SDK model
 * object. buildAwsValue copies each present field into the SDK builder. It unwraps the primitives
 * newtypes to plain values and recurses into the nested SecureNamespaceInfo. wrap goes the other
 * way: it gives a ReadOnly view whose fields are read from the SDK object, with nulls turned into
 * Absent. asReadOnly and asEditable chain the two directions, so a value can go from case class to
 * SDK object to view and back to an equal case class.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The Lake Formation settings of a security configuration. */
final case class LakeFormationConfiguration(
  authorizedSessionTagValue: Optional[primitives.String256] = Optional.Absent,
  secureNamespaceInfo: Optional[SecureNamespaceInfo] = Optional.Absent,
  queryEngineRoleArn: Optional[primitives.IAMRoleArn] = Optional.Absent
) {
  /**
   * Each optionallyWith call sets its builder field only when the Optional is present, so an
   * Absent field is left unset on the SDK object. For example, a value with only
   * queryEngineRoleArn present builds an SDK object with just that one field set. The nested info
   * is converted by its own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.LakeFormationConfiguration = {
    import LakeFormationConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.LakeFormationConfiguration
      .builder()
      .optionallyWith(
        authorizedSessionTagValue.map(value => primitives.String256.unwrap(value))
      )(_.authorizedSessionTagValue)
      .optionallyWith(
        secureNamespaceInfo.map(value => value.buildAwsValue())
      )(_.secureNamespaceInfo)
      .optionallyWith(
        queryEngineRoleArn.map(value => primitives.IAMRoleArn.unwrap(value))
      )(_.queryEngineRoleArn)
      .build()
  }

  /**
   * Goes through the SDK object rather than building the view directly, so the view holds exactly
   * what buildAwsValue produced.
   */
  def asReadOnly: LakeFormationConfiguration.ReadOnly = LakeFormationConfiguration.wrap(buildAwsValue())
}

object LakeFormationConfiguration {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call; importing its BuilderOps is
   * what puts optionallyWith on the SDK builder.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.LakeFormationConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The two newtype fields pass through unchanged; only the nested view needs its own asEditable
     * to become a case class again.
     */
    def asEditable: LakeFormationConfiguration = LakeFormationConfiguration(
      authorizedSessionTagValue = authorizedSessionTagValue.map(value => value),
      secureNamespaceInfo = secureNamespaceInfo.map(value => value.asEditable),
      queryEngineRoleArn = queryEngineRoleArn.map(value => value)
    )
    def authorizedSessionTagValue: Optional[primitives.String256]
    def secureNamespaceInfo: Optional[SecureNamespaceInfo.ReadOnly]
    def queryEngineRoleArn: Optional[primitives.IAMRoleArn]
    /**
     * Each getter succeeds with the value when present and fails with an AwsError naming the field
     * when Absent, letting ZIO code treat a missing field as a failure.
     */
    def getAuthorizedSessionTagValue: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("authorizedSessionTagValue", authorizedSessionTagValue)
    def getSecureNamespaceInfo: ZIO[Any, AwsError, SecureNamespaceInfo.ReadOnly] =
      AwsError.unwrapOptionField("secureNamespaceInfo", secureNamespaceInfo)
    def getQueryEngineRoleArn: ZIO[Any, AwsError, primitives.IAMRoleArn] =
      AwsError.unwrapOptionField("queryEngineRoleArn", queryEngineRoleArn)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.LakeFormationConfiguration
  ) extends ReadOnly {
    /**
     * These are vals, so each SDK getter is called once, when the Wrapper is built; a null result
     * becomes Absent before the newtype is applied.
     */
    override val authorizedSessionTagValue: Optional[primitives.String256] =
      optionalFromNullable(impl.authorizedSessionTagValue()).map(value =>
        primitives.String256(value)
      )
    override val secureNamespaceInfo: Optional[SecureNamespaceInfo.ReadOnly] =
      optionalFromNullable(impl.secureNamespaceInfo()).map(value => SecureNamespaceInfo.wrap(value))
    override val queryEngineRoleArn: Optional[primitives.IAMRoleArn] =
      optionalFromNullable(impl.queryEngineRoleArn()).map(value => primitives.IAMRoleArn(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.LakeFormationConfiguration
  ): ReadOnly = new Wrapper(impl)
}
