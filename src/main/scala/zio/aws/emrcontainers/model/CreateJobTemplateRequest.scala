/*
 * Models a request to create a job template in two forms that convert into each other through the
 * AWS SDK request object. buildAwsValue unwraps each typed primitive into the SDK builder. wrap
 * goes the other way, re-wrapping the SDK getters in a read-only view. asReadOnly and asEditable
 * round-trip through these, so a field change must be mirrored in buildAwsValue, ReadOnly, Wrapper
 * and asEditable.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.prelude.data.Optional
import zio.aws.core.{AwsError, BuilderHelper}
import zio.ZIO

/** @param name
  *   The name of the job template.
  * @param clientToken
  *   The client idempotency token of the job template to create.
  * @param jobTemplateData
  *   The job template data.
  * @param tags
  *   The tags assigned to the job template.
  * @param kmsKeyArn
  *   The KMS key ARN of the job template.
  */
final case class CreateJobTemplateRequest(
  name: primitives.ResourceNameString,
  clientToken: primitives.ClientToken,
  jobTemplateData: JobTemplateData,
  tags: Optional[Map[primitives.String128, primitives.StringEmpty256]] = Optional.Absent,
  kmsKeyArn: Optional[primitives.KmsKeyArn] = Optional.Absent
) {
  /**
   * The three required fields are always set. optionallyWith applies a setter only when its
   * Optional holds a value, so absent tags or kmsKeyArn leave the SDK field unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateRequest = {
    import CreateJobTemplateRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateRequest
      .builder()
      .name(primitives.ResourceNameString.unwrap(name))
      .clientToken(primitives.ClientToken.unwrap(clientToken))
      .jobTemplateData(jobTemplateData.buildAwsValue())
      .optionallyWith(
        tags.map(value =>
          value
            .map({ case (key, value) =>
              // Both key and value are unwrapped to their raw strings, so asJava yields the plain
              // string map the SDK setter expects.
              primitives.String128.unwrap(key) -> primitives.StringEmpty256.unwrap(value)
            })
            .asJava
        )
      )(_.tags)
      .optionallyWith(kmsKeyArn.map(value => primitives.KmsKeyArn.unwrap(value)))(_.kmsKeyArn)
      .build()
  }

  /**
   * Builds the full SDK object first, so the read-only view shows exactly the values buildAwsValue
   * would send.
   */
  def asReadOnly: CreateJobTemplateRequest.ReadOnly = CreateJobTemplateRequest.wrap(buildAwsValue())
}
object CreateJobTemplateRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Rebuilds the case class from the abstract accessors. jobTemplateData needs its own
     * asEditable because it is a nested read-only view.
     */
    def asEditable: CreateJobTemplateRequest = CreateJobTemplateRequest(
      name = name,
      clientToken = clientToken,
      jobTemplateData = jobTemplateData.asEditable,
      tags = tags.map(value => value),
      kmsKeyArn = kmsKeyArn.map(value => value)
    )
    def name: primitives.ResourceNameString
    def clientToken: primitives.ClientToken
    def jobTemplateData: JobTemplateData.ReadOnly
    def tags: Optional[Map[primitives.String128, primitives.StringEmpty256]]
    def kmsKeyArn: Optional[primitives.KmsKeyArn]

    def getName: ZIO[Any, Nothing, primitives.ResourceNameString] = ZIO.succeed(name)
    def getClientToken: ZIO[Any, Nothing, primitives.ClientToken] = ZIO.succeed(clientToken)
    def getJobTemplateData: ZIO[Any, Nothing, JobTemplateData.ReadOnly] = ZIO.succeed(jobTemplateData)
    /**
     * Unlike the required getters, which always succeed, this fails with an AwsError naming the
     * "tags" field when the map is absent.
     */
    def getTags
      : ZIO[Any, AwsError, Map[primitives.String128, primitives.StringEmpty256]] = AwsError.unwrapOptionField(
      "tags",
      tags
    )
    def getKmsKeyArn: ZIO[Any, AwsError, primitives.KmsKeyArn] =
      AwsError.unwrapOptionField("kmsKeyArn", kmsKeyArn)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateRequest
  ) extends ReadOnly {
    /**
     * These are vals, so each SDK getter is read and wrapped once, when the Wrapper is
     * constructed.
     */
    override val name: primitives.ResourceNameString = primitives.ResourceNameString(impl.name())
    override val clientToken: primitives.ClientToken = primitives.ClientToken(impl.clientToken())
    override val jobTemplateData: JobTemplateData.ReadOnly = JobTemplateData.wrap(impl.jobTemplateData())
    /**
     * A null SDK map becomes Absent. A present map is rebuilt as an immutable Scala map with every
     * key and value re-wrapped.
     */
    override val tags: Optional[Map[primitives.String128, primitives.StringEmpty256]] =
      zio.aws.core.internal
        .optionalFromNullable(impl.tags())
        .map(value =>
          value.asScala
            .map({ case (key, value) =>
              primitives.String128(key) -> primitives.StringEmpty256(value)
            })
            .toMap
        )
    override val kmsKeyArn: Optional[primitives.KmsKeyArn] =
      zio.aws.core.internal.optionalFromNullable(impl.kmsKeyArn()).map(value => primitives.KmsKeyArn(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateRequest
  ): CreateJobTemplateRequest.ReadOnly = new Wrapper(impl)
}
