package animation

/** The animations of a fragment transaction (anim resource ids; 0 for none). */
class AnimationBuilder {
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0
}
