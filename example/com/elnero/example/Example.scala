/*
 * Starts an Akka HTTP server that answers the five protocol services over gRPC, each backed by a
 * small in-memory implementation. `spec` lists one component per service. Both discovery and the
 * backoffice return it unchanged. One `ValueStore` is shared: the value entity stream writes
 * values and command payloads into it, and `ExampleBackoffice` reads them back. `handler` joins
 * the per-service partial handlers and reflection into one function, which `main` binds on the
 * port given as the first argument.
 */
package com.elnero.example

import java.util.concurrent.ConcurrentLinkedQueue

import akka.NotUsed
import akka.actor.ActorSystem
import akka.grpc.scaladsl.{ ServerReflection, ServiceHandler }
import akka.http.scaladsl.Http
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse }
import akka.stream.scaladsl.Source
import com.elnero.backoffice.backoffice._
import com.elnero.protocol.action.{ ActionCommand, ActionResponse, Actions, ActionsHandler }
import com.elnero.protocol.component.{ Failure, Metadata, MetadataEntry, Reply }
import com.elnero.protocol.discovery._
import com.elnero.protocol.value_entity._
import com.elnero.protocol.view._
import com.google.protobuf.any.{ Any => ProtoAny }
import com.google.protobuf.empty.Empty
import com.typesafe.config.ConfigFactory

import scala.collection.concurrent.TrieMap
import scala.concurrent.Future

/** Serves the five protocol services with small implementations that compute each reply from its request. */
object Example {
  /**
   * The order of this list sets the order of the components in `spec`, and the discovery test
   * compares names in this order.
   */
  val services = List(Discovery, Actions, ValueEntities, Views, BackofficeService)
  /** Akka HTTP serves gRPC over cleartext HTTP/2 only with this setting on. */
  val config = ConfigFactory.parseString("akka.http.server.preview.enable-http2 = on").withFallback(ConfigFactory.load())
  /**
   * Each component takes its type from the first service in the descriptor's proto file and its
   * service name from the full `name`. For the view service, for example, the type is "Views" and
   * the service name is `Views.name`.
   */
  val spec = Spec(components = services.map(s => Component(s.descriptor.getServices.get(0).getName, s.name)))

  class ExampleDiscovery extends Discovery {
    /**
     * A concurrent queue, because gRPC calls can call `reportError` from several threads at once.
     * Messages are only ever added here.
     */
    val errors = new ConcurrentLinkedQueue[String]
    /**
     * The proxy info is ignored, so every caller gets the same spec.
     */
    def discover(in: ProxyInfo): Future[Spec] = Future.successful(spec)
    def reportError(in: UserFunctionError): Future[Empty] = { errors.add(in.message); Future.successful(Empty()) }
    def proxyTerminated(in: Empty): Future[Empty] = Future.successful(Empty())
    def healthCheck(in: Empty): Future[Empty] = Future.successful(Empty())
  }

  /** Echoes each command's payload back as a reply. */
  class EchoActions(implicit system: ActorSystem) extends Actions {
    /**
     * Replies with the command's payload and whatever metadata the caller passes, so each call
     * shape decides which metadata goes back.
     */
    private def echo(in: ActionCommand, metadata: Option[Metadata]) =
      ActionResponse(ActionResponse.Response.Reply(Reply(in.payload, metadata)))
    def handleUnary(in: ActionCommand): Future[ActionResponse] = Future.successful(echo(in, in.metadata))
    /** One reply for the whole stream: the last payload, with one metadata entry per command name. */
    def handleStreamedIn(in: Source[ActionCommand, NotUsed]): Future[ActionResponse] =
      // Folds the whole stream before replying, so the single reply comes only after the client
      // completes. Commands a, b, c give c's payload and the entries name=a, name=b, name=c. An
      // empty stream gives the default command's payload and no entries.
      in.runFold(Vector.empty[ActionCommand])(_ :+ _).map { commands =>
        echo(commands.lastOption.getOrElse(ActionCommand()), Some(Metadata(commands.map(c => MetadataEntry("name", c.name)))))
      }(system.dispatcher)
    /** One reply per metadata entry of the command. */
    def handleStreamedOut(in: ActionCommand): Source[ActionResponse, NotUsed] =
      // A command without metadata has no entries, so the stream completes with no replies.
      // Entries x and y give two replies, each with the same payload.
      Source(in.getMetadata.entries.toList).map(entry => echo(in, Some(Metadata(Seq(entry)))))
    /**
     * One reply per command, in arrival order, each keeping that command's own metadata.
     */
    def handleStreamed(in: Source[ActionCommand, NotUsed]): Source[ActionResponse, NotUsed] = in.map(c => echo(c, c.metadata))
  }

  /** Values and received commands per (service name, entity id). */
  class ValueStore extends ValueEntities {
    /**
     * A concurrent map keyed by (service name, entity id). It is shared by every entity stream and
     * by the backoffice.
     */
    val values = TrieMap.empty[(String, String), ProtoAny]
    /**
     * Every payload received for an entity, in arrival order. Entries are appended and never
     * removed.
     */
    val commands = TrieMap.empty[(String, String), Vector[ProtoAny]]
    /** Init sets the value; each command replies with the current value and stores its payload as the new one. */
    def handle(in: Source[ValueEntityStreamIn, NotUsed]): Source[ValueEntityStreamOut, NotUsed] =
      // The factory runs once per materialised stream, so each gRPC call gets its own `entity`
      // binding.
      in.statefulMapConcat { () =>
        var entity: Option[(String, String)] = None
        message => message.message match {
          case ValueEntityStreamIn.Message.Init(init) =>
            // A later Init rebinds the stream to another entity. An Init without state leaves any
            // value already stored.
            entity = Some((init.serviceName, init.entityId))
            init.state.foreach(values.put((init.serviceName, init.entityId), _))
            Nil
          case ValueEntityStreamIn.Message.Command(command) => entity match {
            case Some(key) =>
              // The value is read before the write, so the reply carries the old value and `state`
              // carries the new one. For example, init v0 then command v1 replies with v0 and
              // state v1.
              val current = values.get(key)
              // A command with no payload stores nothing and replies with the current value and an
              // empty state.
              command.payload.foreach { payload =>
                values.put(key, payload)
                commands.put(key, commands.getOrElse(key, Vector.empty) :+ payload)
              }
              List(ValueEntityStreamOut(ValueEntityStreamOut.Message.Reply(ValueEntityReply(command.id, Some(Reply(current)), command.payload))))
            case None =>
              // A command before any Init gets a failure with its id, and the stream carries on.
              List(ValueEntityStreamOut(ValueEntityStreamOut.Message.Failure(Failure(command.id, "no init before command"))))
          }
          case ValueEntityStreamIn.Message.Empty => Nil
        }
      }
  }

  /** Upserts one row per event, keyed by the event's service and command names. */
  class ExampleViews extends Views {
    def handle(in: Source[ViewStreamIn, NotUsed]): Source[ViewStreamOut, NotUsed] =
      // Messages other than Receive are dropped and produce no output. Events with the same
      // service and command names build the same key, so they upsert the same row.
      in.collect { case ViewStreamIn(ViewStreamIn.Message.Receive(event), _) =>
        val key = Key(Seq(KeyPart(KeyPart.Part.StringPart(event.serviceName)), KeyPart(KeyPart.Part.StringPart(event.commandName))))
        ViewStreamOut(ViewStreamOut.Message.Upsert(Upsert(Some(Row(event.serviceName, Some(key), event.payload)))))
      }
  }

  class ExampleBackoffice(store: ValueStore) extends BackofficeService {
    /**
     * Projection statuses, keyed by projection name.
     */
    val projections = TrieMap.empty[String, ProjectionStatus]
    /**
     * An unknown name reads as a status that holds only the id, with all other fields at their
     * defaults.
     */
    private def status(id: ProjectionId) = projections.getOrElse(id.name, ProjectionStatus(Some(id)))
    /**
     * Applies `change` to the current or default status and stores the result under the id's name.
     */
    private def update(id: ProjectionId)(change: ProjectionStatus => ProjectionStatus) = {
      projections.put(id.name, change(status(id)))
      Future.successful(Empty())
    }
    def getDiscoverySpec(in: Empty): Future[Spec] = Future.successful(spec)
    def listComponents(in: ListComponentsRequest): Future[ListComponentsResponse] =
      // An empty type lists every component. Otherwise the type must match exactly, so "Views"
      // returns only the view component.
      Future.successful(ListComponentsResponse(spec.components.filter(c => in.componentType.isEmpty || c.componentType == in.componentType)))
    def listEntityIds(in: ListEntityIdsRequest): Future[ListEntityIdsResponse] =
      // The pattern `in.serviceName` is a stable identifier, so only keys with that service name
      // match. Ids come back sorted. An entity appears here only once it has a stored value.
      Future.successful(ListEntityIdsResponse(store.values.keys.collect { case (in.serviceName, id) => id }.toSeq.sorted))
    def listEventSourcedEntityEvents(in: ListEventSourcedEntityEventsRequest): Future[ListEventSourcedEntityEventsResponse] =
      // The events are the stored command payloads. An Init's state is never recorded here.
      Future.successful(ListEventSourcedEntityEventsResponse(store.commands.getOrElse((in.serviceName, in.entityId), Vector.empty)))
    def getEntityState(in: GetEntityStateRequest): Future[EntityState] =
      // The state is empty for an unknown entity.
      Future.successful(EntityState(store.values.get((in.serviceName, in.entityId))))
    def pauseProjection(in: ProjectionId): Future[Empty] = update(in)(_.withPaused(true))
    def resumeProjection(in: ProjectionId): Future[Empty] = update(in)(_.withPaused(false))
    def getProjectionStatus(in: ProjectionId): Future[ProjectionStatus] = Future.successful(status(in))
    def updateProjectionOffset(in: UpdateProjectionOffsetReq): Future[Empty] =
      update(in.getProjectionId)(_.withOffset(in.offset))
    /**
     * Clearing sets the offset to 0, the same offset that an unknown projection reports.
     */
    def clearProjectionOffset(in: ProjectionId): Future[Empty] = update(in)(_.withOffset(0L))
  }

  /** All five handlers and server reflection for the five services, joined as one handler. */
  def handler(discovery: Discovery, store: ValueStore)(implicit system: ActorSystem): HttpRequest => Future[HttpResponse] =
    // The partials are tried in order, and a request that none of them accepts gets 404.
    // Reflection describes the same `services` list.
    ServiceHandler.concatOrNotFound(
      DiscoveryHandler.partial(discovery),
      ActionsHandler.partial(new EchoActions),
      ValueEntitiesHandler.partial(store),
      ViewsHandler.partial(new ExampleViews),
      BackofficeServiceHandler.partial(new ExampleBackoffice(store)),
      ServerReflection.partial(services))

  def main(args: Array[String]): Unit = {
    // `config` turns HTTP/2 on, which gRPC needs.
    implicit val system: ActorSystem = ActorSystem("example", config)
    // The server listens only on loopback. A missing or non-numeric first argument throws before
    // anything is bound.
    Http().newServerAt("127.0.0.1", args(0).toInt).bind(handler(new ExampleDiscovery, new ValueStore))
      .foreach(binding => println(s"listening on ${binding.localAddress}"))(system.dispatcher)
  }
}
