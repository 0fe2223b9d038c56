/*
 * Converts the log-retention settings between a Scala case class and the AWS SDK model object.
 * buildAwsValue turns the enum field into its SDK constant and the key ARN into a plain string,
 * setting only the fields that are present. wrap builds a ReadOnly view from an SDK object, and
 * asEditable turns that view back into the case class.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Whether AWS may keep the logs, and the key that encrypts them. */
final case class ManagedLogs(
  allowAWSToRetainLogs: Optional[AllowAWSToRetainLogs] = Optional.Absent,
  encryptionKeyArn: Optional[primitives.KmsKeyArn] = Optional.Absent
) {
  /**
   * allowAWSToRetainLogs is a Scala enum wrapper, so unwrap yields the SDK constant; the key ARN
   * newtype is unwrapped to its string. Absent fields leave the builder untouched.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ManagedLogs = {
    import ManagedLogs.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ManagedLogs
      .builder()
      .optionallyWith(allowAWSToRetainLogs.map(value => value.unwrap))(_.allowAWSToRetainLogs)
      .optionallyWith(
        encryptionKeyArn.map(value => primitives.KmsKeyArn.unwrap(value))
      )(_.encryptionKeyArn)
      .build()
  }

  def asReadOnly: ManagedLogs.ReadOnly = ManagedLogs.wrap(buildAwsValue())
}

object ManagedLogs {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ManagedLogs] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are already Scala-side types in the view, so they are copied as they are.
     */
    def asEditable: ManagedLogs = ManagedLogs(
      allowAWSToRetainLogs = allowAWSToRetainLogs.map(value => value),
      encryptionKeyArn = encryptionKeyArn.map(value => value)
    )
    def allowAWSToRetainLogs: Optional[AllowAWSToRetainLogs]
    def encryptionKeyArn: Optional[primitives.KmsKeyArn]
    /**
     * These fail with an AwsError naming the field when it is Absent, and succeed with the value
     * otherwise.
     */
    def getAllowAWSToRetainLogs: ZIO[Any, AwsError, AllowAWSToRetainLogs] =
      AwsError.unwrapOptionField("allowAWSToRetainLogs", allowAWSToRetainLogs)
    def getEncryptionKeyArn: ZIO[Any, AwsError, primitives.KmsKeyArn] =
      AwsError.unwrapOptionField("encryptionKeyArn", encryptionKeyArn)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ManagedLogs
  ) extends ReadOnly {
    /**
     * The SDK enum is mapped back through AllowAWSToRetainLogs.wrap; a null from the SDK becomes
     * Absent before the mapping runs.
     */
    override val allowAWSToRetainLogs: Optional[AllowAWSToRetainLogs] =
      optionalFromNullable(impl.allowAWSToRetainLogs()).map(value =>
        AllowAWSToRetainLogs.wrap(value)
      )
    override val encryptionKeyArn: Optional[primitives.KmsKeyArn] =
      optionalFromNullable(impl.encryptionKeyArn()).map(value => primitives.KmsKeyArn(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ManagedLogs
  ): ReadOnly = new Wrapper(impl)
}
