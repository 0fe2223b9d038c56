/*
 * Represents a classification with an optional string-to-string property map and an optional list
 * of child configurations of the same type, so the data forms a tree. buildAwsValue and wrap both
 * recurse through the children. On the way they convert keys and values between the typed wrappers
 * and plain strings, and convert the Scala collections to Java ones and back. The ReadOnly side
 * exposes the tree through getters that fail when an optional part is Absent.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** One classification of application properties, with nested configurations. */
final case class Configuration(
  classification: primitives.String256,
  properties: Optional[Map[primitives.String256, primitives.String2048]] = Optional.Absent,
  configurations: Optional[Iterable[Configuration]] = Optional.Absent
) {
  /**
   * Recursion depth equals the nesting depth of configurations, since each child's buildAwsValue
   * is called inside its parent's. For Configuration(String256("spark-defaults"),
   * Optional.Present(Map(String256("a") -> String2048("1")))), the builder gets classification
   * "spark-defaults", the Java map {a=1} and no configurations.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.Configuration = {
    import Configuration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.Configuration
      .builder()
      .classification(primitives.String256.unwrap(classification))
      .optionallyWith(
        properties.map(value =>
          value.map { case (key, value) =>
            primitives.String256.unwrap(key) -> primitives.String2048.unwrap(value)
          }.asJava
        )
      )(_.properties)
      .optionallyWith(
        configurations.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.configurations)
      .build()
  }

  def asReadOnly: Configuration.ReadOnly = Configuration.wrap(buildAwsValue())
}

object Configuration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.Configuration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Configuration = Configuration(
      classification = classification,
      properties = properties.map(value => value),
      configurations = configurations.map(value => value.map(item => item.asEditable))
    )
    def classification: primitives.String256
    def properties: Optional[Map[primitives.String256, primitives.String2048]]
    /**
     * The editable side accepts any Iterable, but the read side always exposes a List.
     */
    def configurations: Optional[List[Configuration.ReadOnly]]
    def getClassification: ZIO[Any, Nothing, primitives.String256] = ZIO.succeed(classification)
    def getProperties: ZIO[Any, AwsError, Map[primitives.String256, primitives.String2048]] =
      AwsError.unwrapOptionField("properties", properties)
    def getConfigurations: ZIO[Any, AwsError, List[Configuration.ReadOnly]] =
      AwsError.unwrapOptionField("configurations", configurations)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.Configuration
  ) extends ReadOnly {
    override val classification: primitives.String256 = primitives.String256(impl.classification())
    override val properties: Optional[Map[primitives.String256, primitives.String2048]] =
      optionalFromNullable(impl.properties()).map(value =>
        value.asScala.map { case (key, value) =>
          primitives.String256(key) -> primitives.String2048(value)
        }.toMap
      )
    /**
     * Child order follows the SDK collection's iteration order. Each child is wrapped eagerly
     * here, so wrapping the root converts the whole tree at once.
     */
    override val configurations: Optional[List[Configuration.ReadOnly]] =
      optionalFromNullable(impl.configurations()).map(value =>
        value.asScala.map(item => Configuration.wrap(item)).toList
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.Configuration
  ): ReadOnly = new Wrapper(impl)
}
