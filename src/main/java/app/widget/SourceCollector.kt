/*
 * Collects the source's interaction flow into a kind-0 WidgetRefreshAction that updates the given
 * collection.
 */
package app.widget

class SourceCollector {

}

suspend fun SourceCollector.run(
    source: n.l_2,
    interactions: m0.v_2<n.k_2>,
) {
    val flow = (source as n.m_2).a
    flow.collect(WidgetRefreshAction(0, interactions))
}
