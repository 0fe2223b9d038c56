/*
 * Converts a job-template creation result between an immutable Scala case class and the AWS SDK's
 * Java response object, in both directions. buildAwsValue passes the present fields into the SDK
 * builder. wrap exposes an SDK object as a ReadOnly view, and asEditable copies that view back
 * into the case class. asReadOnly chains buildAwsValue and wrap, so the value makes a full round
 * trip through the SDK type.
 */
package zio.aws.emrcontainers.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.emrcontainers.model.primitives.JobTemplateArn
import zio.aws.emrcontainers.model.primitives.ResourceIdString
import zio.aws.emrcontainers.model.primitives.ResourceNameString
import zio.aws.emrcontainers.model.primitives.Date

/**
 * Every field defaults to Absent, so CreateJobTemplateResponse() with no arguments yields a
 * response with nothing set.
 */
final case class CreateJobTemplateResponse(
  id: Optional[ResourceIdString] = Optional.Absent,
  name: Optional[ResourceNameString] = Optional.Absent,
  arn: Optional[JobTemplateArn] = Optional.Absent,
  createdAt: Optional[Date] = Optional.Absent
) {
  /**
   * Absent fields are never passed to the builder, so the matching SDK getters return null. Each
   * newtype is unwrapped to the SDK's Java type.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateResponse = {
    import CreateJobTemplateResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateResponse
      .builder()
      .optionallyWith(id.map(value => ResourceIdString.unwrap(value)))(_.id)
      .optionallyWith(name.map(value => ResourceNameString.unwrap(value)))(_.name)
      .optionallyWith(arn.map(value => JobTemplateArn.unwrap(value)))(_.arn)
      .optionallyWith(createdAt.map(value => Date.unwrap(value)))(_.createdAt)
      .build()
  }

  def asReadOnly: CreateJobTemplateResponse.ReadOnly =
    // Builds a new SDK object on each call, so repeated calls repeat the conversion work.
    CreateJobTemplateResponse.wrap(buildAwsValue())
}
object CreateJobTemplateResponse {
  /**
   * Lazy, so the helper is first created when buildAwsValue imports BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The fields already hold the newtype values, so each map(value => value) copies them
     * unchanged.
     */
    def asEditable: CreateJobTemplateResponse = CreateJobTemplateResponse(
      id.map(value => value),
      name.map(value => value),
      arn.map(value => value),
      createdAt.map(value => value)
    )

    def id: Optional[ResourceIdString]
    def name: Optional[ResourceNameString]
    def arn: Optional[JobTemplateArn]
    def createdAt: Optional[Date]

    /**
     * Yields the value when present; when Absent, it fails with an AwsError naming the field, such
     * as "id".
     */
    def getId: zio.ZIO[Any, zio.aws.core.AwsError, ResourceIdString] =
      zio.aws.core.AwsError.unwrapOptionField("id", id)
    def getName: zio.ZIO[Any, zio.aws.core.AwsError, ResourceNameString] =
      zio.aws.core.AwsError.unwrapOptionField("name", name)
    def getArn: zio.ZIO[Any, zio.aws.core.AwsError, JobTemplateArn] =
      zio.aws.core.AwsError.unwrapOptionField("arn", arn)
    def getCreatedAt: zio.ZIO[Any, zio.aws.core.AwsError, Date] =
      zio.aws.core.AwsError.unwrapOptionField("createdAt", createdAt)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateResponse)
      extends CreateJobTemplateResponse.ReadOnly {
    /**
     * Each val reads its SDK getter once, when the Wrapper is built; a null result becomes Absent.
     */
    override val id: Optional[ResourceIdString] =
      optionalFromNullable(impl.id()).map(value => ResourceIdString(value))
    override val name: Optional[ResourceNameString] =
      optionalFromNullable(impl.name()).map(value => ResourceNameString(value))
    override val arn: Optional[JobTemplateArn] =
      optionalFromNullable(impl.arn()).map(value => JobTemplateArn(value))
    override val createdAt: Optional[Date] =
      optionalFromNullable(impl.createdAt()).map(value => Date(value))
  }

  def wrap(impl: software.amazon.awssdk.services.emrcontainers.model.CreateJobTemplateResponse): ReadOnly = new Wrapper(impl)
}
