/*
 * Converts a job run record between an immutable Scala case class and the AWS SDK's
 * mutable-builder `JobRun`, with every field optional. `buildAwsValue` goes from Scala to the SDK:
 * it unwraps each newtype and recursively builds nested structures. `wrap` goes the other way: it
 * returns a `ReadOnly` view whose fields are converted once, when the view is created.
 * `asEditable` copies that view back into the case class, and `asReadOnly` chains `buildAwsValue`
 * and `wrap`. The `get*` accessors on `ReadOnly` turn an absent field into a failed ZIO effect
 * instead of an `Optional`.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.emrcontainers.model.primitives.ResourceIdString
import zio.aws.emrcontainers.model.primitives.ResourceNameString
import zio.aws.emrcontainers.model.primitives.JobArn
import zio.aws.emrcontainers.model.primitives.ClientToken
import zio.aws.emrcontainers.model.primitives.IAMRoleArn
import zio.aws.emrcontainers.model.primitives.ReleaseLabel
import zio.aws.emrcontainers.model.primitives.Date
import zio.aws.emrcontainers.model.primitives.RequestIdentityUserArn
import zio.aws.emrcontainers.model.primitives.String256
import zio.aws.emrcontainers.model.primitives.String128
import zio.aws.emrcontainers.model.primitives.StringEmpty256
import zio.ZIO
import zio.aws.core.AwsError

/** Information about a job run.
  */
final case class JobRun(
  id: Optional[ResourceIdString] = Optional.Absent,
  name: Optional[ResourceNameString] = Optional.Absent,
  virtualClusterId: Optional[ResourceIdString] = Optional.Absent,
  arn: Optional[JobArn] = Optional.Absent,
  state: Optional[JobRunState] = Optional.Absent,
  clientToken: Optional[ClientToken] = Optional.Absent,
  executionRoleArn: Optional[IAMRoleArn] = Optional.Absent,
  releaseLabel: Optional[ReleaseLabel] = Optional.Absent,
  configurationOverrides: Optional[ConfigurationOverrides] = Optional.Absent,
  jobDriver: Optional[JobDriver] = Optional.Absent,
  createdAt: Optional[Date] = Optional.Absent,
  createdBy: Optional[RequestIdentityUserArn] = Optional.Absent,
  finishedAt: Optional[Date] = Optional.Absent,
  stateDetails: Optional[String256] = Optional.Absent,
  failureReason: Optional[FailureReason] = Optional.Absent,
  tags: Optional[Map[String128, StringEmpty256]] = Optional.Absent,
  retryPolicyConfiguration: Optional[RetryPolicyConfiguration] = Optional.Absent,
  retryPolicyExecution: Optional[RetryPolicyExecution] = Optional.Absent
) {
  /**
   * Feeds each field to the SDK builder through `optionallyWith`. When a field is `Absent` its
   * setter is not called, so that property stays unset on the built object. Newtype fields are
   * unwrapped to their raw values, and enum fields use `unwrap`. Nested structures call their own
   * `buildAwsValue`. Tags have both key and value unwrapped and are then converted with `asJava`.
   * For example, `JobRun(id = Optional.Present(x))` yields an SDK object where only `id` is set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.JobRun = {
    import JobRun.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.JobRun
      .builder()
      .optionallyWith(id.map(value => ResourceIdString.unwrap(value)))(_.id)
      .optionallyWith(name.map(value => ResourceNameString.unwrap(value)))(_.name)
      .optionallyWith(virtualClusterId.map(value => ResourceIdString.unwrap(value)))(_.virtualClusterId)
      .optionallyWith(arn.map(value => JobArn.unwrap(value)))(_.arn)
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(clientToken.map(value => ClientToken.unwrap(value)))(_.clientToken)
      .optionallyWith(executionRoleArn.map(value => IAMRoleArn.unwrap(value)))(_.executionRoleArn)
      .optionallyWith(releaseLabel.map(value => ReleaseLabel.unwrap(value)))(_.releaseLabel)
      .optionallyWith(configurationOverrides.map(value => value.buildAwsValue()))(_.configurationOverrides)
      .optionallyWith(jobDriver.map(value => value.buildAwsValue()))(_.jobDriver)
      .optionallyWith(createdAt.map(value => Date.unwrap(value)))(_.createdAt)
      .optionallyWith(createdBy.map(value => RequestIdentityUserArn.unwrap(value)))(_.createdBy)
      .optionallyWith(finishedAt.map(value => Date.unwrap(value)))(_.finishedAt)
      .optionallyWith(stateDetails.map(value => String256.unwrap(value)))(_.stateDetails)
      .optionallyWith(failureReason.map(value => value.unwrap))(_.failureReason)
      .optionallyWith(tags.map(value => value.map { case (key, value) => String128.unwrap(key) -> StringEmpty256.unwrap(value) }.asJava))(_.tags)
      .optionallyWith(retryPolicyConfiguration.map(value => value.buildAwsValue()))(_.retryPolicyConfiguration)
      .optionallyWith(retryPolicyExecution.map(value => value.buildAwsValue()))(_.retryPolicyExecution)
      .build()
  }
  /**
   * Round-trips through a newly built SDK object. The resulting view therefore holds SDK-derived
   * `ReadOnly` forms of the nested fields, not the case class's own nested values.
   */
  def asReadOnly: JobRun.ReadOnly = JobRun.wrap(buildAwsValue())
}
object JobRun {
  /**
   * A single `BuilderHelper` is created lazily on first use and shared by every `JobRun` instance.
   * It exists only so `buildAwsValue` can import its ops.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.JobRun] =
    BuilderHelper.apply
  /**
   * A read-only view of a job run, with nested structures exposed as their own `ReadOnly` types.
   * In the code shown, it is implemented only by `Wrapper`.
   */
  trait ReadOnly {
    /**
     * Arguments are passed by position, so their order must match the case class parameters
     * exactly. Some fields share a type, such as `id` and `virtualClusterId` (both
     * `ResourceIdString`) and `createdAt` and `finishedAt` (both `Date`). Swapping those would
     * still compile but would silently misassign values. Nested `ReadOnly` fields are converted
     * back with `asEditable`, while scalars, enums and tags are passed through unchanged.
     */
    def asEditable: JobRun = JobRun(
      id.map(value => value),
      name.map(value => value),
      virtualClusterId.map(value => value),
      arn.map(value => value),
      state.map(value => value),
      clientToken.map(value => value),
      executionRoleArn.map(value => value),
      releaseLabel.map(value => value),
      configurationOverrides.map(value => value.asEditable),
      jobDriver.map(value => value.asEditable),
      createdAt.map(value => value),
      createdBy.map(value => value),
      finishedAt.map(value => value),
      stateDetails.map(value => value),
      failureReason.map(value => value),
      tags.map(value => value),
      retryPolicyConfiguration.map(value => value.asEditable),
      retryPolicyExecution.map(value => value.asEditable)
    )
    /**
     * These abstract accessors return `Absent` when the underlying SDK value had no such field.
     */
    def id: Optional[ResourceIdString]
    def name: Optional[ResourceNameString]
    def virtualClusterId: Optional[ResourceIdString]
    def arn: Optional[JobArn]
    def state: Optional[JobRunState]
    def clientToken: Optional[ClientToken]
    def executionRoleArn: Optional[IAMRoleArn]
    def releaseLabel: Optional[ReleaseLabel]
    def configurationOverrides: Optional[ConfigurationOverrides.ReadOnly]
    def jobDriver: Optional[JobDriver.ReadOnly]
    def createdAt: Optional[Date]
    def createdBy: Optional[RequestIdentityUserArn]
    def finishedAt: Optional[Date]
    def stateDetails: Optional[String256]
    def failureReason: Optional[FailureReason]
    def tags: Optional[Map[String128, StringEmpty256]]
    def retryPolicyConfiguration: Optional[RetryPolicyConfiguration.ReadOnly]
    def retryPolicyExecution: Optional[RetryPolicyExecution.ReadOnly]
    /**
     * Each `get*` method wraps `AwsError.unwrapOptionField` with the field's name. A present value
     * becomes a successful effect, and an absent one becomes a failure carrying that name. This
     * lets callers sequence required fields in a for-comprehension.
     */
    def getId: ZIO[Any, AwsError, ResourceIdString] = AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, AwsError, ResourceNameString] = AwsError.unwrapOptionField("name", name)
    def getVirtualClusterId: ZIO[Any, AwsError, ResourceIdString] =
      AwsError.unwrapOptionField("virtualClusterId", virtualClusterId)
    def getArn: ZIO[Any, AwsError, JobArn] = AwsError.unwrapOptionField("arn", arn)
    def getState: ZIO[Any, AwsError, JobRunState] = AwsError.unwrapOptionField("state", state)
    def getClientToken: ZIO[Any, AwsError, ClientToken] = AwsError.unwrapOptionField("clientToken", clientToken)
    def getExecutionRoleArn: ZIO[Any, AwsError, IAMRoleArn] =
      AwsError.unwrapOptionField("executionRoleArn", executionRoleArn)
    def getReleaseLabel: ZIO[Any, AwsError, ReleaseLabel] = AwsError.unwrapOptionField("releaseLabel", releaseLabel)
    def getConfigurationOverrides: ZIO[Any, AwsError, ConfigurationOverrides.ReadOnly] =
      AwsError.unwrapOptionField("configurationOverrides", configurationOverrides)
    def getJobDriver: ZIO[Any, AwsError, JobDriver.ReadOnly] = AwsError.unwrapOptionField("jobDriver", jobDriver)
    def getCreatedAt: ZIO[Any, AwsError, Date] = AwsError.unwrapOptionField("createdAt", createdAt)
    def getCreatedBy: ZIO[Any, AwsError, RequestIdentityUserArn] = AwsError.unwrapOptionField("createdBy", createdBy)
    def getFinishedAt: ZIO[Any, AwsError, Date] = AwsError.unwrapOptionField("finishedAt", finishedAt)
    def getStateDetails: ZIO[Any, AwsError, String256] = AwsError.unwrapOptionField("stateDetails", stateDetails)
    def getFailureReason: ZIO[Any, AwsError, FailureReason] = AwsError.unwrapOptionField("failureReason", failureReason)
    /**
     * A present but empty tag map succeeds here with an empty `Map`. Only an absent map fails.
     */
    def getTags: ZIO[Any, AwsError, Map[String128, StringEmpty256]] = AwsError.unwrapOptionField("tags", tags)
    def getRetryPolicyConfiguration: ZIO[Any, AwsError, RetryPolicyConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("retryPolicyConfiguration", retryPolicyConfiguration)
    def getRetryPolicyExecution: ZIO[Any, AwsError, RetryPolicyExecution.ReadOnly] =
      AwsError.unwrapOptionField("retryPolicyExecution", retryPolicyExecution)
  }
  /**
   * Every field is an eager `val`, so all conversions run once in the constructor, and each later
   * access returns the same converted value. The SDK object is read only during that construction.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.emrcontainers.model.JobRun) extends JobRun.ReadOnly {
    override val id: Optional[ResourceIdString] =
      // `optionalFromNullable` maps a `null` getter result to `Absent`. Only non-null values reach
      // the newtype constructor.
      zio.aws.core.internal.optionalFromNullable(impl.id()).map(value => ResourceIdString(value))
    override val name: Optional[ResourceNameString] =
      zio.aws.core.internal.optionalFromNullable(impl.name()).map(value => ResourceNameString(value))
    override val virtualClusterId: Optional[ResourceIdString] =
      zio.aws.core.internal.optionalFromNullable(impl.virtualClusterId()).map(value => ResourceIdString(value))
    override val arn: Optional[JobArn] =
      zio.aws.core.internal.optionalFromNullable(impl.arn()).map(value => JobArn(value))
    override val state: Optional[JobRunState] =
      // The SDK enum is translated through `JobRunState.wrap`, not through a newtype constructor.
      zio.aws.core.internal.optionalFromNullable(impl.state()).map(value => JobRunState.wrap(value))
    override val clientToken: Optional[ClientToken] =
      zio.aws.core.internal.optionalFromNullable(impl.clientToken()).map(value => ClientToken(value))
    override val executionRoleArn: Optional[IAMRoleArn] =
      zio.aws.core.internal.optionalFromNullable(impl.executionRoleArn()).map(value => IAMRoleArn(value))
    override val releaseLabel: Optional[ReleaseLabel] =
      zio.aws.core.internal.optionalFromNullable(impl.releaseLabel()).map(value => ReleaseLabel(value))
    override val configurationOverrides: Optional[ConfigurationOverrides.ReadOnly] =
      // Nested structures are wrapped in their own `ReadOnly` views, so they too are converted
      // eagerly when this `Wrapper` is built.
      zio.aws.core.internal.optionalFromNullable(impl.configurationOverrides()).map(value => ConfigurationOverrides.wrap(value))
    override val jobDriver: Optional[JobDriver.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.jobDriver()).map(value => JobDriver.wrap(value))
    override val createdAt: Optional[Date] =
      // Both date fields use the same `Date` newtype, so ordering between `createdAt` and
      // `finishedAt` is not enforced here.
      zio.aws.core.internal.optionalFromNullable(impl.createdAt()).map(value => Date(value))
    override val createdBy: Optional[RequestIdentityUserArn] =
      zio.aws.core.internal.optionalFromNullable(impl.createdBy()).map(value => RequestIdentityUserArn(value))
    override val finishedAt: Optional[Date] =
      zio.aws.core.internal.optionalFromNullable(impl.finishedAt()).map(value => Date(value))
    override val stateDetails: Optional[String256] =
      zio.aws.core.internal.optionalFromNullable(impl.stateDetails()).map(value => String256(value))
    override val failureReason: Optional[FailureReason] =
      // Like `state`, the failure reason is an enum translated by its companion's `wrap`.
      zio.aws.core.internal.optionalFromNullable(impl.failureReason()).map(value => FailureReason.wrap(value))
    override val tags: Optional[Map[String128, StringEmpty256]] =
      // The Java map is viewed through `asScala`, each key and value is rewrapped in its newtype,
      // and `toMap` produces an immutable Scala map.
      zio.aws.core.internal.optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => String128(key) -> StringEmpty256(value) }.toMap)
    override val retryPolicyConfiguration: Optional[RetryPolicyConfiguration.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.retryPolicyConfiguration()).map(value => RetryPolicyConfiguration.wrap(value))
    override val retryPolicyExecution: Optional[RetryPolicyExecution.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.retryPolicyExecution()).map(value => RetryPolicyExecution.wrap(value))
  }
  /**
   * This is the public entry point for turning an SDK `JobRun`, for example one taken from a
   * service response, into the `ReadOnly` view. `asReadOnly` also uses it.
   */
  def wrap(impl: software.amazon.awssdk.services.emrcontainers.model.JobRun): JobRun.ReadOnly = new Wrapper(impl)
}
