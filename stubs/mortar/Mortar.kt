// Stands for Mortar (MortarScope, Scoped): a scope tells the services registered in it when it is entered and when it is destroyed.
package mortar

interface Scoped {
  fun onEnterScope(scope: MortarScope)

  fun onExitScope()
}

class MortarScope(val name: String) {
  private val services = mutableListOf<Scoped>()

  var isDestroyed = false
    private set

  fun register(scoped: Scoped) {
    check(!isDestroyed) { "$name is destroyed" }
    services += scoped
    scoped.onEnterScope(this)
  }

  fun destroy() {
    if (isDestroyed) return
    isDestroyed = true
    services.forEach { it.onExitScope() }
    services.clear()
  }

  override fun toString() = "MortarScope@$name"
}
