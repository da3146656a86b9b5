package com.squareup.cdx

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.ReaderTestGraph
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import java.util.concurrent.CopyOnWriteArrayList

/** A virtual R12, connected through the reader workflows to the stand-in reader, ready for interactions. */
class ReaderInteractionHarness {
  val r12 = VirtualReader(CardreaderType.R12)
  val graph = ReaderTestGraph({ StandInReaderTraits(answerDelayMs = 20) })
  val cardreaders = graph.cardreaders(r12)
  val standIn = graph.messenger.reader(r12)
  val loggerFactory = StateLoggerFactory { _, _ -> StateLogger { } }

  fun awaitReady() = awaitUntil {
    (cardreaders.currentCardreadersState.allCardreaders.firstOrNull() as? Cardreader.Connected.ConnectedSmart)
      ?.emvReadiness() == Readiness.Ready.Online
  }

  /** Runs [workflow] once the reader is ready; its outputs are collected in the list returned. */
  fun <O> run(workflow: Workflow<Unit, O, Unit>): List<O> {
    awaitReady()
    val outputs = CopyOnWriteArrayList<O>()
    renderWorkflowIn(workflow, graph.scope) { outputs += it }
    return outputs
  }
}

/** Waits up to 10 s for [until]. */
fun awaitUntil(until: () -> Boolean) {
  val deadline = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < deadline) {
    if (until()) return
    Thread.sleep(20)
  }
  throw AssertionError("Never got there")
}
