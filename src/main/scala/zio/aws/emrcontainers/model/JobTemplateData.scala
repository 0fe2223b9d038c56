/*
 * Models a job template with three required parts (execution role ARN, release label and job
 * driver) plus optional overrides, a map of parameter settings and a map of tags. buildAwsValue
 * sets the required fields directly, unwraps the typed strings, and converts both maps to Java
 * maps, building each parameter value with its own buildAwsValue. wrap reads the SDK object back
 * into a ReadOnly eagerly and turns the Java maps into immutable Scala maps. asEditable then
 * rebuilds the case class from that view.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The job template: the run's role, release, driver, overrides, parameters and tags. */
final case class JobTemplateData(
  executionRoleArn: primitives.IAMRoleArn,
  releaseLabel: primitives.ReleaseLabel,
  configurationOverrides: Optional[ParametricConfigurationOverrides] = Optional.Absent,
  jobDriver: JobDriver,
  parameterConfiguration: Optional[Map[primitives.String128, TemplateParameterConfiguration]] =
    Optional.Absent,
  jobTags: Optional[Map[primitives.String128, primitives.StringEmpty256]] = Optional.Absent
) {
  /**
   * jobDriver has no default even though it follows a defaulted parameter, so positional callers
   * must also supply configurationOverrides, while named arguments avoid this. Required fields are
   * set unconditionally here, and optional ones only when Present.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.JobTemplateData = {
    import JobTemplateData.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.JobTemplateData
      .builder()
      .executionRoleArn(primitives.IAMRoleArn.unwrap(executionRoleArn))
      .releaseLabel(primitives.ReleaseLabel.unwrap(releaseLabel))
      .optionallyWith(
        configurationOverrides.map(value => value.buildAwsValue())
      )(_.configurationOverrides)
      .jobDriver(jobDriver.buildAwsValue())
      .optionallyWith(
        parameterConfiguration.map(value =>
          value.map { case (key, value) =>
            // Keys lose their String128 wrapper, while each value is built by
            // TemplateParameterConfiguration's own buildAwsValue. For example,
            // Map(String128("env") -> p) becomes a Java map from "env" to p.buildAwsValue().
            primitives.String128.unwrap(key) -> value.buildAwsValue()
          }.asJava
        )
      )(_.parameterConfiguration)
      .optionallyWith(
        jobTags.map(value =>
          value.map { case (key, value) =>
            // Tag values are StringEmpty256 and are unwrapped to plain strings, so
            // Map(String128("team") -> StringEmpty256("analytics")) becomes the Java map
            // {team=analytics}.
            primitives.String128.unwrap(key) -> primitives.StringEmpty256.unwrap(value)
          }.asJava
        )
      )(_.jobTags)
      .build()
  }

  def asReadOnly: JobTemplateData.ReadOnly = JobTemplateData.wrap(buildAwsValue())
}

object JobTemplateData {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.JobTemplateData] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Each nested part is turned back with its own asEditable, and the parameter map is converted
     * value by value. Tags are copied through unchanged because they hold only typed strings.
     */
    def asEditable: JobTemplateData = JobTemplateData(
      executionRoleArn = executionRoleArn,
      releaseLabel = releaseLabel,
      configurationOverrides = configurationOverrides.map(value => value.asEditable),
      jobDriver = jobDriver.asEditable,
      parameterConfiguration = parameterConfiguration.map(value =>
        value.map { case (key, value) => key -> value.asEditable }
      ),
      jobTags = jobTags.map(value => value)
    )
    def executionRoleArn: primitives.IAMRoleArn
    def releaseLabel: primitives.ReleaseLabel
    def configurationOverrides: Optional[ParametricConfigurationOverrides.ReadOnly]
    def jobDriver: JobDriver.ReadOnly
    def parameterConfiguration
      : Optional[Map[primitives.String128, TemplateParameterConfiguration.ReadOnly]]
    def jobTags: Optional[Map[primitives.String128, primitives.StringEmpty256]]
    /**
     * The getters for the three required fields have error type Nothing and always succeed. The
     * three optional ones fail with an AwsError naming the field when it is Absent.
     */
    def getExecutionRoleArn: ZIO[Any, Nothing, primitives.IAMRoleArn] =
      ZIO.succeed(executionRoleArn)
    def getReleaseLabel: ZIO[Any, Nothing, primitives.ReleaseLabel] = ZIO.succeed(releaseLabel)
    def getConfigurationOverrides: ZIO[Any, AwsError, ParametricConfigurationOverrides.ReadOnly] =
      AwsError.unwrapOptionField("configurationOverrides", configurationOverrides)
    def getJobDriver: ZIO[Any, Nothing, JobDriver.ReadOnly] = ZIO.succeed(jobDriver)
    def getParameterConfiguration
      : ZIO[Any, AwsError, Map[primitives.String128, TemplateParameterConfiguration.ReadOnly]] =
      AwsError.unwrapOptionField("parameterConfiguration", parameterConfiguration)
    def getJobTags: ZIO[Any, AwsError, Map[primitives.String128, primitives.StringEmpty256]] =
      AwsError.unwrapOptionField("jobTags", jobTags)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.JobTemplateData
  ) extends ReadOnly {
    /**
     * All vals are computed when wrap constructs the Wrapper, so the nested driver, overrides and
     * parameter map are converted once, up front.
     */
    override val executionRoleArn: primitives.IAMRoleArn =
      primitives.IAMRoleArn(impl.executionRoleArn())
    override val releaseLabel: primitives.ReleaseLabel =
      primitives.ReleaseLabel(impl.releaseLabel())
    override val configurationOverrides: Optional[ParametricConfigurationOverrides.ReadOnly] =
      optionalFromNullable(impl.configurationOverrides()).map(value =>
        ParametricConfigurationOverrides.wrap(value)
      )
    override val jobDriver: JobDriver.ReadOnly = JobDriver.wrap(impl.jobDriver())
    override val parameterConfiguration
      : Optional[Map[primitives.String128, TemplateParameterConfiguration.ReadOnly]] =
      // A null map from the SDK becomes Absent. Otherwise each key is rewrapped as String128 and
      // each value is wrapped, and toMap makes the result an immutable Scala map.
      optionalFromNullable(impl.parameterConfiguration()).map(value =>
        value.asScala.map { case (key, value) =>
          primitives.String128(key) -> TemplateParameterConfiguration.wrap(value)
        }.toMap
      )
    override val jobTags: Optional[Map[primitives.String128, primitives.StringEmpty256]] =
      optionalFromNullable(impl.jobTags()).map(value =>
        value.asScala.map { case (key, value) =>
          primitives.String128(key) -> primitives.StringEmpty256(value)
        }.toMap
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.JobTemplateData
  ): ReadOnly = new Wrapper(impl)
}
