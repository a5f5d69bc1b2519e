/*
 * Picks a theme style from the stored school's level and ownership, and applies it to an activity
 * or to a fragment's context. A helper copies the resolved colorPrimary onto the status bar. Both
 * theme functions use the same mapping. If the school, its level or its ownership is null or
 * unmatched, no theme is set and the current one stays.
 */
package co.alnevel.tela.common

import android.graphics.Color

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import co.alnevel.tela.R
import co.alnevel.tela.prefs

import com.google.android.material.color.MaterialColors

/**
 * Android applies an activity theme when views are inflated, so this must run before
 * setContentView to take effect.
 */
fun AppCompatActivity.setActivityTheme() {
    when(prefs.school?.schoolLevel){
        "Primary"->{
            if(prefs.school?.schoolOwnership =="Private"){
                setTheme(R.style.Theme_TelaApp_SchoolLevel_Primary_Private)
            }
            else if(prefs.school?.schoolOwnership ?: "" =="Government"){
                setTheme(R.style.Theme_TelaApp)
            }
        }
        "Secondary"-> {
            if (prefs.school?.schoolOwnership == "Private") {
                setTheme(R.style.Theme_TelaApp_SchoolLevel_Secondary_Private)
            } else if (prefs.school?.schoolOwnership ?: "" == "Government") {
                setTheme(R.style.Theme_TelaApp_SchoolLevel_Secondary)
            }
        }
        "Certificate Awarding Institutions"->{
            if(prefs.school?.schoolOwnership =="Private"){
                setTheme(R.style.Theme_TelaApp_SchoolLevel_Certificate_Private)
            }
            else if(prefs.school?.schoolOwnership ?: "" =="Government"){
                setTheme(R.style.Theme_TelaApp_SchoolLevel_Certificate)
            }
        }
    }
}

fun Fragment.setStatusBarColor() {
    // Resolves colorPrimary from the activity's current theme, or uses black if the attribute is
    // missing, so it reflects whatever theme was set before this call.
    val primaryColor = MaterialColors.getColor(requireActivity(), R.attr.colorPrimary, Color.BLACK)
    requireActivity().window.statusBarColor = primaryColor
}

fun Fragment.setFragmentTheme() {
    when(prefs.school?.schoolLevel){
        "Primary"->{
            if(prefs.school?.schoolOwnership =="Private"){
                // context is null when the fragment is not attached, and then nothing is applied.
                context?.setTheme(R.style.Theme_TelaApp_SchoolLevel_Primary_Private)
            }
            else if(prefs.school?.schoolOwnership ?: "" =="Government"){
                context?.setTheme(R.style.Theme_TelaApp)
            }
        }
        "Secondary"-> {
            if (prefs.school?.schoolOwnership == "Private") {
                context?.setTheme(R.style.Theme_TelaApp_SchoolLevel_Secondary_Private)
            } else if (prefs.school?.schoolOwnership ?: "" == "Government") {
                context?.setTheme(R.style.Theme_TelaApp_SchoolLevel_Secondary)

            }
        }
        "Certificate Awarding Institutions"->{
            if(prefs.school?.schoolOwnership =="Private"){
                context?.setTheme(R.style.Theme_TelaApp_SchoolLevel_Certificate_Private)
            }
            else if(prefs.school?.schoolOwnership ?: "" =="Government"){
                context?.setTheme(R.style.Theme_TelaApp_SchoolLevel_Certificate)
            }
        }
    }
}
