package com.cydera.rwmanila.viewdata

import graph.Edge
import graph.Graph
import graph.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pathfinding.PathFinder

/** The mall map's route: the cheapest walk over the walkways, taken either way, or none. */
class MallMapRouteTest {
    private fun node(id: String) = Node(id, id)

    private val graph = Graph(
        listOf("NM_1A", "NM_1B", "NM_1C", "NM_2D", "NM_3E").map(::node),
        listOf(
            Edge("Edge_1", node("NM_1A"), node("NM_1B"), 10),
            Edge("Edge_2", node("NM_1B"), node("NM_2D"), 50),
            Edge("Edge_3", node("NM_1A"), node("NM_1C"), 15),
            Edge("Edge_4", node("NM_2D"), node("NM_1C"), 25),
        )
    )

    @Test
    fun routeTakesTheCheapestWalkwaysEitherWay() {
        val finder = PathFinder(graph)
        finder.setOrigin(node("NM_2D"))

        // 25 + 15 through C beats 50 + 10 through B; every walkway is walked against its stored direction.
        assertEquals(listOf("NM_2D", "NM_1C", "NM_1A"), finder.findPath(node("NM_1A"))!!.map { it.toString() })
        assertEquals(listOf("NM_2D"), finder.findPath(node("NM_2D"))!!.map { it.toString() })
    }

    @Test
    fun noRouteToAnUnconnectedNodeOrWithoutOrigin() {
        val finder = PathFinder(graph)
        assertNull(finder.findPath(node("NM_1A")))
        finder.setOrigin(node("NM_1A"))
        assertNull(finder.findPath(node("NM_3E")))
    }
}
