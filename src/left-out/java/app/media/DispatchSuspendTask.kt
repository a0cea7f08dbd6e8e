/*
 * The fallback branch casts receiver to SliderController and hands w6.y_2.g a SliderUpdate built
 * from first, second, that controller and third. It then refreshes the controller.
 */
package app.media

import app.slider.SliderController
import app.slider.SliderListener
import app.slider.SliderModel
import app.slider.SliderUpdate

            else -> {
                val controller = receiver as SliderController
                w6.y_2.g(
                    SliderUpdate(
                        first as SliderModel,
                        second,
                        controller,
                        third as SliderListener,
                    ),
                )
                controller.refresh()
            }
