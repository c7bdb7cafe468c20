package app.widget

class SourceCollector {

}

suspend fun SourceCollector.run(
    source: n.l_2,
    devices: m0.v_2<n.k_2>,
) {
    // A source of any other type throws here. collect suspends until the interaction flow ends.
    val interactions = (source as n.m_2).a
    interactions.collect(((WidgetRefreshAction(0, devices))))
}
