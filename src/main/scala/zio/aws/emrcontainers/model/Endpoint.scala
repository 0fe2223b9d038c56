/*
 * Converts an EMR on EKS endpoint description between an immutable Scala case class and the AWS
 * SDK's Java Endpoint model, in both directions. buildAwsValue walks every field, unwraps the
 * primitive newtypes and nested models, and feeds each one to the SDK builder. Wrapper reads the
 * SDK object's getters once, when it is constructed, turning null into Absent and wrapping raw
 * values back into newtypes. ReadOnly.asEditable copies such a view back into the case class. The
 * get* accessors turn an Optional field into a ZIO effect that yields the value or fails with
 * AwsError.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/**
 * Every field defaults to Optional.Absent, so Endpoint() with no arguments is valid and builds an
 * SDK object with nothing set. subnetIds accepts any Iterable here, while the read-only view
 * exposes a List.
 */
final case class Endpoint(
  id: Optional[primitives.ResourceIdString] = Optional.Absent,
  name: Optional[primitives.ResourceNameString] = Optional.Absent,
  arn: Optional[primitives.EndpointArn] = Optional.Absent,
  virtualClusterId: Optional[primitives.ResourceIdString] = Optional.Absent,
  `type`: Optional[primitives.EndpointType] = Optional.Absent,
  state: Optional[EndpointState] = Optional.Absent,
  releaseLabel: Optional[primitives.ReleaseLabel] = Optional.Absent,
  executionRoleArn: Optional[primitives.IAMRoleArn] = Optional.Absent,
  certificateArn: Optional[primitives.ACMCertArn] = Optional.Absent,
  certificateAuthority: Optional[Certificate] = Optional.Absent,
  configurationOverrides: Optional[ConfigurationOverrides] = Optional.Absent,
  serverUrl: Optional[primitives.UriString] = Optional.Absent,
  createdAt: Optional[primitives.Date] = Optional.Absent,
  securityGroup: Optional[primitives.String256] = Optional.Absent,
  subnetIds: Optional[Iterable[primitives.String256]] = Optional.Absent,
  stateDetails: Optional[primitives.String256] = Optional.Absent,
  failureReason: Optional[FailureReason] = Optional.Absent,
  tags: Optional[
    Map[primitives.String128, primitives.StringEmpty256]
  ] = Optional.Absent
) {
  /**
   * A fresh SDK builder is created on each call, so each call returns a new SDK object. Every
   * field goes through optionallyWith paired with its matching builder setter, so the Optional's
   * presence decides whether that setter receives a value. certificateAuthority and
   * configurationOverrides call their own buildAwsValue, so nested models are converted
   * recursively before they are set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.Endpoint = {
    import Endpoint.zioAwsBuilderHelper.BuilderOps
    // Scalars are unwrapped from their newtypes, and state and failureReason use their own unwrap.
    // subnetIds is unwrapped item by item and then passed as a Java collection. tags has both key
    // and value unwrapped before asJava turns the pairs into a Java map.
    software.amazon.awssdk.services.emrcontainers.model.Endpoint
      .builder()
      .optionallyWith(id.map(value => primitives.ResourceIdString.unwrap(value)))(
        _.id
      )
      .optionallyWith(name.map(value => primitives.ResourceNameString.unwrap(value)))(
        _.name
      )
      .optionallyWith(arn.map(value => primitives.EndpointArn.unwrap(value)))(
        _.arn
      )
      .optionallyWith(
        virtualClusterId.map(value => primitives.ResourceIdString.unwrap(value))
      )(_.virtualClusterId)
      .optionallyWith(`type`.map(value => primitives.EndpointType.unwrap(value)))(
        _.`type`
      )
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(
        releaseLabel.map(value => primitives.ReleaseLabel.unwrap(value))
      )(_.releaseLabel)
      .optionallyWith(
        executionRoleArn.map(value => primitives.IAMRoleArn.unwrap(value))
      )(_.executionRoleArn)
      .optionallyWith(
        certificateArn.map(value => primitives.ACMCertArn.unwrap(value))
      )(_.certificateArn)
      .optionallyWith(certificateAuthority.map(value => value.buildAwsValue()))(
        _.certificateAuthority
      )
      .optionallyWith(
        configurationOverrides.map(value => value.buildAwsValue())
      )(_.configurationOverrides)
      .optionallyWith(serverUrl.map(value => primitives.UriString.unwrap(value)))(
        _.serverUrl
      )
      .optionallyWith(createdAt.map(value => primitives.Date.unwrap(value)))(
        _.createdAt
      )
      .optionallyWith(securityGroup.map(value => primitives.String256.unwrap(value)))(
        _.securityGroup
      )
      .optionallyWith(
        subnetIds.map(value =>
          value.map(item => primitives.String256.unwrap(item)).asJavaCollection
        )
      )(_.subnetIds)
      .optionallyWith(stateDetails.map(value => primitives.String256.unwrap(value)))(
        _.stateDetails
      )
      .optionallyWith(failureReason.map(value => value.unwrap))(_.failureReason)
      .optionallyWith(
        tags.map(value =>
          value
            .map({ case (key, value) =>
              (
                primitives.String128.unwrap(key),
                primitives.StringEmpty256.unwrap(value)
              )
            })
            .asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Builds the SDK object and then wraps it, so the view shows exactly what buildAwsValue
   * produced. For example, Endpoint(name = Optional.Present(n)).asReadOnly.getName yields n, while
   * getId on the same view fails. Each call allocates a new SDK object and a new Wrapper.
   */
  def asReadOnly: Endpoint.ReadOnly = Endpoint.wrap(buildAwsValue())
}

object Endpoint {
  /**
   * Created lazily on the first buildAwsValue call and typed to the SDK Endpoint, so the
   * BuilderOps it provides work on that model's builder.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.Endpoint] =
    BuilderHelper.apply

  /**
   * Accessor interface over an endpoint's values, implemented in this file by Wrapper. The
   * abstract members are the raw Optionals, and the concrete get* methods are built on top of
   * them.
   */
  trait ReadOnly {
    /**
     * Most fields are copied with an identity map, which leaves Absent as Absent and, for
     * subnetIds, widens the List to the case class's Iterable. certificateAuthority and
     * configurationOverrides hold ReadOnly views, so they call their own asEditable to become case
     * classes again.
     */
    def asEditable: Endpoint = Endpoint(
      id = id.map(value => value),
      name = name.map(value => value),
      arn = arn.map(value => value),
      virtualClusterId = virtualClusterId.map(value => value),
      `type` = `type`.map(value => value),
      state = state.map(value => value),
      releaseLabel = releaseLabel.map(value => value),
      executionRoleArn = executionRoleArn.map(value => value),
      certificateArn = certificateArn.map(value => value),
      certificateAuthority = certificateAuthority.map(value => value.asEditable),
      configurationOverrides = configurationOverrides.map(value => value.asEditable),
      serverUrl = serverUrl.map(value => value),
      createdAt = createdAt.map(value => value),
      securityGroup = securityGroup.map(value => value),
      subnetIds = subnetIds.map(value => value),
      stateDetails = stateDetails.map(value => value),
      failureReason = failureReason.map(value => value),
      tags = tags.map(value => value)
    )
    def id: Optional[primitives.ResourceIdString]
    def name: Optional[primitives.ResourceNameString]
    def arn: Optional[primitives.EndpointArn]
    def virtualClusterId: Optional[primitives.ResourceIdString]
    def `type`: Optional[primitives.EndpointType]
    def state: Optional[EndpointState]
    def releaseLabel: Optional[primitives.ReleaseLabel]
    def executionRoleArn: Optional[primitives.IAMRoleArn]
    def certificateArn: Optional[primitives.ACMCertArn]
    def certificateAuthority: Optional[Certificate.ReadOnly]
    def configurationOverrides: Optional[ConfigurationOverrides.ReadOnly]
    def serverUrl: Optional[primitives.UriString]
    def createdAt: Optional[primitives.Date]
    def securityGroup: Optional[primitives.String256]
    /**
     * Declared as List, unlike the case class's Iterable, because Wrapper materialises the SDK's
     * Java list into an immutable Scala List.
     */
    def subnetIds: Optional[List[primitives.String256]]
    def stateDetails: Optional[primitives.String256]
    def failureReason: Optional[FailureReason]
    def tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ]
    /**
     * Each getter passes its field name and its Optional to AwsError.unwrapOptionField, producing
     * a ZIO that either yields the value or fails with AwsError instead of returning an Optional.
     * The same pattern repeats for every getter below.
     */
    def getId: ZIO[Any, AwsError, primitives.ResourceIdString] =
      AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, AwsError, primitives.ResourceNameString] =
      AwsError.unwrapOptionField("name", name)
    def getArn: ZIO[Any, AwsError, primitives.EndpointArn] =
      AwsError.unwrapOptionField("arn", arn)
    def getVirtualClusterId: ZIO[Any, AwsError, primitives.ResourceIdString] =
      AwsError.unwrapOptionField("virtualClusterId", virtualClusterId)
    /**
     * The method is named getType because type is a Scala keyword, but the field name passed along
     * is the plain string "type".
     */
    def getType: ZIO[Any, AwsError, primitives.EndpointType] =
      AwsError.unwrapOptionField("type", `type`)
    def getState: ZIO[Any, AwsError, EndpointState] =
      AwsError.unwrapOptionField("state", state)
    def getReleaseLabel: ZIO[Any, AwsError, primitives.ReleaseLabel] =
      AwsError.unwrapOptionField("releaseLabel", releaseLabel)
    def getExecutionRoleArn: ZIO[Any, AwsError, primitives.IAMRoleArn] =
      AwsError.unwrapOptionField("executionRoleArn", executionRoleArn)
    def getCertificateArn: ZIO[Any, AwsError, primitives.ACMCertArn] =
      AwsError.unwrapOptionField("certificateArn", certificateArn)
    def getCertificateAuthority: ZIO[Any, AwsError, Certificate.ReadOnly] =
      AwsError.unwrapOptionField("certificateAuthority", certificateAuthority)
    def getConfigurationOverrides
      : ZIO[Any, AwsError, ConfigurationOverrides.ReadOnly] =
      AwsError.unwrapOptionField("configurationOverrides", configurationOverrides)
    def getServerUrl: ZIO[Any, AwsError, primitives.UriString] =
      AwsError.unwrapOptionField("serverUrl", serverUrl)
    def getCreatedAt: ZIO[Any, AwsError, primitives.Date] =
      AwsError.unwrapOptionField("createdAt", createdAt)
    def getSecurityGroup: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("securityGroup", securityGroup)
    /**
     * Unlike the subnetIds field, this fails as a ZIO when the list is Absent. A present but empty
     * list still succeeds with Nil.
     */
    def getSubnetIds: ZIO[Any, AwsError, List[primitives.String256]] =
      AwsError.unwrapOptionField("subnetIds", subnetIds)
    def getStateDetails: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("stateDetails", stateDetails)
    def getFailureReason: ZIO[Any, AwsError, FailureReason] =
      AwsError.unwrapOptionField("failureReason", failureReason)
    def getTags: ZIO[
      Any,
      AwsError,
      Map[primitives.String128, primitives.StringEmpty256]
    ] = AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * Private, so callers obtain it only through wrap. All overrides are vals, so every SDK getter
   * is called once, at construction, rather than on each access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.Endpoint
  ) extends ReadOnly {
    /**
     * optionalFromNullable maps a null id to Absent. A non-null string is wrapped in
     * ResourceIdString, and the scalar fields below follow the same two steps.
     */
    override val id: Optional[primitives.ResourceIdString] =
      optionalFromNullable(impl.id()).map(value =>
        primitives.ResourceIdString.wrap(value)
      )
    override val name: Optional[primitives.ResourceNameString] =
      optionalFromNullable(impl.name()).map(value =>
        primitives.ResourceNameString.wrap(value)
      )
    override val arn: Optional[primitives.EndpointArn] =
      optionalFromNullable(impl.arn()).map(value =>
        primitives.EndpointArn.wrap(value)
      )
    override val virtualClusterId: Optional[primitives.ResourceIdString] =
      optionalFromNullable(impl.virtualClusterId()).map(value =>
        primitives.ResourceIdString.wrap(value)
      )
    override val `type`: Optional[primitives.EndpointType] =
      optionalFromNullable(impl.`type`()).map(value =>
        primitives.EndpointType.wrap(value)
      )
    /**
     * EndpointState.wrap converts the SDK enum value into the Scala EndpointState, and
     * failureReason below does the same with FailureReason.wrap.
     */
    override val state: Optional[EndpointState] =
      optionalFromNullable(impl.state()).map(value => EndpointState.wrap(value))
    override val releaseLabel: Optional[primitives.ReleaseLabel] =
      optionalFromNullable(impl.releaseLabel()).map(value =>
        primitives.ReleaseLabel.wrap(value)
      )
    override val executionRoleArn: Optional[primitives.IAMRoleArn] =
      optionalFromNullable(impl.executionRoleArn()).map(value =>
        primitives.IAMRoleArn.wrap(value)
      )
    override val certificateArn: Optional[primitives.ACMCertArn] =
      optionalFromNullable(impl.certificateArn()).map(value =>
        primitives.ACMCertArn.wrap(value)
      )
    /**
     * Certificate.wrap yields a nested ReadOnly view rather than a case class. asEditable later
     * turns it into an editable Certificate.
     */
    override val certificateAuthority: Optional[Certificate.ReadOnly] =
      optionalFromNullable(impl.certificateAuthority()).map(value =>
        Certificate.wrap(value)
      )
    override val configurationOverrides
      : Optional[ConfigurationOverrides.ReadOnly] =
      // Like certificateAuthority, this is a nested ReadOnly view, converted to a case class only
      // in asEditable.
      optionalFromNullable(impl.configurationOverrides()).map(value =>
        ConfigurationOverrides.wrap(value)
      )
    override val serverUrl: Optional[primitives.UriString] =
      optionalFromNullable(impl.serverUrl()).map(value =>
        primitives.UriString.wrap(value)
      )
    /**
     * The SDK's createdAt value is wrapped as primitives.Date without conversion. buildAwsValue
     * unwraps it back to the same value.
     */
    override val createdAt: Optional[primitives.Date] =
      optionalFromNullable(impl.createdAt()).map(value =>
        primitives.Date.wrap(value)
      )
    override val securityGroup: Optional[primitives.String256] =
      optionalFromNullable(impl.securityGroup()).map(value =>
        primitives.String256.wrap(value)
      )
    /**
     * asScala views the Java list, each element is wrapped as String256, and toList copies the
     * result into an immutable List. Later reads therefore never touch the Java list.
     */
    override val subnetIds: Optional[List[primitives.String256]] =
      optionalFromNullable(impl.subnetIds()).map(value =>
        value.asScala.map(value => primitives.String256.wrap(value)).toList
      )
    override val stateDetails: Optional[primitives.String256] =
      optionalFromNullable(impl.stateDetails()).map(value =>
        primitives.String256.wrap(value)
      )
    override val failureReason: Optional[FailureReason] =
      optionalFromNullable(impl.failureReason()).map(value =>
        FailureReason.wrap(value)
      )
    /**
     * Each key and value is wrapped in its newtype, so toMap yields a Map keyed by String128. The
     * result is an immutable Scala map built once from the Java map.
     */
    override val tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ] = optionalFromNullable(impl.tags()).map(value =>
      value.asScala.map { case (key, value) =>
        (
          primitives.String128.wrap(key),
          primitives.StringEmpty256.wrap(value)
        )
      }.toMap
    )
  }
  /**
   * The only way to construct a Wrapper. asReadOnly relies on it to turn a freshly built SDK
   * object into a ReadOnly view.
   */
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.Endpoint
  ): ReadOnly = new Wrapper(impl)
}
