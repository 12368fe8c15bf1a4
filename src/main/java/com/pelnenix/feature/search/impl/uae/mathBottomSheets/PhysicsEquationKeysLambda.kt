/*
 * Builds a fixed set of thirteen physics equation keys and hands them to the bottom sheet for
 * display. Each entry pairs a localized label read through the sheet's getString with three fixed
 * text forms of the same equation. The sheet both supplies the labels and receives the finished
 * list, so nothing is kept between calls.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable
import com.pelnenix.feature.search.impl.R

/**
 * Keeps no state of its own beyond this sheet reference, which serves two roles: resolving each
 * key's label string and rendering the list once it is built.
 */
class PhysicsEquationKeysLambda(val fragment: EquationKeyboardBottomSheet) {

    /**
     * Declared as an operator so a holder can call the instance directly, as keys(), from inside
     * another composable. Every run builds a new ArrayList of thirteen EquationKeyItem entries, so
     * nothing built by an earlier run is reused. The text inside `formula`, `equation` and `latex`
     * is constant, and only `symbol` depends on the resources that getString resolves at call
     * time.
     */
    @Composable
    operator fun invoke() {
        // Rebuilt on every composition that is not skipped, so labels follow the current resource
        // configuration. In these entries, `formula` carries HTML tags and entities (<sup>,
        // &omega;), `equation` carries backslash commands with parenthesised groups, and `latex`
        // is a plain camelCase key; new entries should keep each field in its matching format.
        val equationsList = arrayListOf(
            KeyboardKeyItem.EquationKeyItem(
                latex = "force",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_force),
                formula = "F=ma",
                equation = "F=ma"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "density",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_density),
                formula = "p=m/V",
                equation = "\\rho =(m)/(V)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "acceleration",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_acceleration),
                formula = "a=(v-v₀)/t",
                equation = "\\overline{a}=(v-v_(0))/(t)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "ohmLaw",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_ohms_law),
                formula = "V=IR",
                equation = "V=IR"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "kineticEnergy",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_kinetic_energy),
                formula = "K=1/2mv<sup>2</sup>",
                equation = "K=(1)/(2)mv^(2)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "power",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_power),
                formula = "P=W/t",
                equation = "P=(W)/(t)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "electricPower",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_electric_power),
                formula = "P=VI",
                equation = "P=VI"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "wavelength",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_wave_length),
                formula = "λ=v/f",
                equation = "\\lambda =(v)/(f)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "idealGasLaw",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_ideal_gas_law),
                formula = "PV=nRT",
                equation = "PV=nRT"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "angularVelocity",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_angular_velocity),
                formula = "&omega;=&Delta;&theta;/t",
                equation = "\\omega = (\\Delta \\theta )/(t)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "centripetalAcceleration",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_centripetal_acceleration),
                formula = "a<sub>c</sub>=v<sup>2</sup>/r",
                equation = "a_(c)=(v^(2))/(r)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "displacement",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_centripetal_displacement),
                formula = "x=x<sub>0</sub>+v<sub>0</sub>*t+<sup>1</sup>&frasl;<sub>2</sub>at<sup>2</sup>",
                equation = "x=x_(0)+v_(0)*t+(1)/(2)at^(2)"
            ),
            KeyboardKeyItem.EquationKeyItem(
                latex = "weight",
                symbol = fragment.getString(R.string.keyboard_bottomsheet_physics_equation_centripetal_weight),
                formula = "w=m*g",
                equation = "w=m*g"
            )
        )
        // The list goes to the sheet in the order the entries are declared above, from force first
        // to weight last, so moving an entry moves its position in what ShowEquationList receives.
        // Nothing is filtered or sorted on the way, and the sheet receives the mutable ArrayList
        // itself.
        fragment.ShowEquationList(equationsList)
    }
}
