package command

import com.github.terrakok.cicerone.Command

/**
 * A navigation command that asks for nothing: the navigator applies only the commands it knows
 * (forward, replace, back), so this one leaves the screens as they are.
 */
class EmptyCommand : Command
