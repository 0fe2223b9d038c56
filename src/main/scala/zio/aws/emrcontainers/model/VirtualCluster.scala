/*
 * Converts a virtual-cluster record between an immutable Scala case class, whose fields are
 * optional and wrapped in newtypes, and the AWS SDK's Java model. buildAwsValue goes outward: it
 * unwraps each present field and hands it to the SDK builder. wrap goes inward: it gives a
 * read-only view whose fields are read from the SDK object's getters. asReadOnly and asEditable
 * chain these two directions, so a round trip always passes through a freshly built SDK object.
 * The get accessors turn an absent field into a failed ZIO effect instead of returning a value.
 */
package zio.aws.emrcontainers.model

import _root_.scala.jdk.CollectionConverters._
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/** This class represents a virtual cluster.
  *
  * @param id
  *   This output displays the ID of the virtual cluster.
  * @param name
  *   This output displays the name of the virtual cluster.
  * @param arn
  *   This output displays the ARN (Amazon Resource Name) of the virtual
  *   cluster.
  * @param containerProvider
  *   This output describes the container provider of the virtual cluster.
  * @param createdAt
  *   This output displays the date and time that the virtual cluster was
  *   created.
  * @param tags
  *   This output displays a list of tags that are attached to the virtual
  *   cluster.
  */
final case class VirtualCluster(
  id: Optional[primitives.ResourceIdString] = Optional.Absent,
  name: Optional[primitives.ResourceNameString] = Optional.Absent,
  arn: Optional[primitives.VirtualClusterArn] = Optional.Absent,
  state: Optional[VirtualClusterState] = Optional.Absent,
  containerProvider: Optional[ContainerProvider] = Optional.Absent,
  createdAt: Optional[primitives.Date] = Optional.Absent,
  tags: Optional[
    Map[primitives.String128, primitives.StringEmpty256]
  ] = Optional.Absent,
  securityConfigurationId: Optional[primitives.ResourceIdString] =
    Optional.Absent
) { self =>

  /**
   * Each field is unwrapped from its newtype only when present and passed to optionallyWith with
   * the matching builder setter. The nested containerProvider is converted by its own
   * buildAwsValue, so a full SDK object tree is produced in one call.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.emrcontainers.model.VirtualCluster = {
    import VirtualCluster.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.VirtualCluster
      .builder()
      .optionallyWith(id.map(value => primitives.ResourceIdString.unwrap(value)))(
        _.id
      )
      .optionallyWith(
        name.map(value => primitives.ResourceNameString.unwrap(value))
      )(_.name)
      .optionallyWith(arn.map(value => primitives.VirtualClusterArn.unwrap(value)))(
        _.arn
      )
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(containerProvider.map(value => value.buildAwsValue()))(
        _.containerProvider
      )
      .optionallyWith(createdAt.map(value => primitives.Date.unwrap(value)))(
        _.createdAt
      )
      .optionallyWith(
        tags.map(
          _.map({
            // Both key and value are unwrapped to plain strings, and asJava then makes the
            // java.util.Map the SDK builder takes. For example, Map(String128("team") ->
            // StringEmpty256("data")) becomes a Java map from "team" to "data".
            case (key, value) =>
              (
                primitives.String128.unwrap(key),
                primitives.StringEmpty256.unwrap(value)
              )
          })
            .asJava
        )
      )(_.tags)
      .optionallyWith(
        securityConfigurationId.map(value => primitives.ResourceIdString.unwrap(value))
      )(_.securityConfigurationId)
      .build()
  }

  /**
   * Goes through a complete SDK build rather than reading these fields directly, so
   * containerProvider also ends up in its ReadOnly form through ContainerProvider.wrap.
   */
  def asReadOnly: VirtualCluster.ReadOnly = VirtualCluster.wrap(buildAwsValue())
}
object VirtualCluster {
  /**
   * Private and lazy, so it is created on first use by the BuilderOps import in buildAwsValue and
   * is shared by every instance.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.VirtualCluster] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Most fields copy over unchanged. Only containerProvider needs asEditable, because the view
     * holds ContainerProvider.ReadOnly while the case class holds ContainerProvider.
     */
    def asEditable: VirtualCluster =
      VirtualCluster(
        id = id.map(value => value),
        name = name.map(value => value),
        arn = arn.map(value => value),
        state = state.map(value => value),
        containerProvider = containerProvider.map(value => value.asEditable),
        createdAt = createdAt.map(value => value),
        tags = tags.map(value => value),
        securityConfigurationId = securityConfigurationId.map(value => value)
      )

    def id: Optional[primitives.ResourceIdString]
    def name: Optional[primitives.ResourceNameString]
    def arn: Optional[primitives.VirtualClusterArn]
    def state: Optional[VirtualClusterState]
    def containerProvider: Optional[ContainerProvider.ReadOnly]
    def createdAt: Optional[primitives.Date]
    def tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ]
    def securityConfigurationId: Optional[primitives.ResourceIdString]

    /**
     * Each getter fails with an AwsError built from the quoted field name when the field is
     * absent. For example, getArn on a cluster with no arn fails for "arn" instead of succeeding.
     */
    def getId: ZIO[Any, AwsError, primitives.ResourceIdString] =
      AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, AwsError, primitives.ResourceNameString] =
      AwsError.unwrapOptionField("name", name)
    def getArn: ZIO[Any, AwsError, primitives.VirtualClusterArn] =
      AwsError.unwrapOptionField("arn", arn)
    def getState: ZIO[Any, AwsError, VirtualClusterState] =
      AwsError.unwrapOptionField("state", state)
    def getContainerProvider
      : ZIO[Any, AwsError, ContainerProvider.ReadOnly] =
      AwsError.unwrapOptionField("containerProvider", containerProvider)
    def getCreatedAt: ZIO[Any, AwsError, primitives.Date] =
      AwsError.unwrapOptionField("createdAt", createdAt)
    def getTags
      : ZIO[Any, AwsError, Map[primitives.String128, primitives.StringEmpty256]] =
      AwsError.unwrapOptionField("tags", tags)
    def getSecurityConfigurationId
      : ZIO[Any, AwsError, primitives.ResourceIdString] =
      AwsError.unwrapOptionField("securityConfigurationId", securityConfigurationId)
  }
  /**
   * Every field is a val, so all SDK getters are read once, when the wrapper is constructed. Later
   * reads return those stored values.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.VirtualCluster
  ) extends VirtualCluster.ReadOnly {
    override val id: Optional[primitives.ResourceIdString] =
      optionalFromNullable(impl.id()).map(value =>
        primitives.ResourceIdString(value)
      )
    override val name: Optional[primitives.ResourceNameString] =
      optionalFromNullable(impl.name()).map(value =>
        primitives.ResourceNameString(value)
      )
    override val arn: Optional[primitives.VirtualClusterArn] =
      optionalFromNullable(impl.arn()).map(value =>
        primitives.VirtualClusterArn(value)
      )
    /**
     * The SDK enum value is mapped through VirtualClusterState.wrap, which is the reverse of the
     * value.unwrap used in buildAwsValue.
     */
    override val state: Optional[VirtualClusterState] =
      optionalFromNullable(impl.state()).map(value =>
        VirtualClusterState.wrap(value)
      )
    override val containerProvider: Optional[ContainerProvider.ReadOnly] =
      optionalFromNullable(impl.containerProvider()).map(value =>
        ContainerProvider.wrap(value)
      )
    override val createdAt: Optional[primitives.Date] =
      optionalFromNullable(impl.createdAt()).map(value =>
        primitives.Date(value)
      )
    /**
     * asScala views the Java map, each pair is rewrapped into the key and value newtypes, and
     * toMap builds the Scala map type that the field declares.
     */
    override val tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ] = optionalFromNullable(impl.tags())
      .map(value =>
        value.asScala
          .map({ case (key, value) =>
            primitives.String128(key) -> primitives.StringEmpty256(value)
          })
          .toMap
      )
    override val securityConfigurationId
      : Optional[primitives.ResourceIdString] =
      optionalFromNullable(impl.securityConfigurationId())
        .map(value => primitives.ResourceIdString(value))
  }

  /**
   * Entry point for SDK objects, for example those in service responses. It only constructs the
   * Wrapper, whose field reads happen in that constructor.
   */
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.VirtualCluster
  ): VirtualCluster.ReadOnly = new Wrapper(impl)
}
