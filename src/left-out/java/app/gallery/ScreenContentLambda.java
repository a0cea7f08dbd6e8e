/*
 * Builds filled vector icons on demand and keeps each in a static field so later null checks find
 * it. Each guarded block creates an ImageVectorBuilder, a black SolidColor fill and a PathBuilder.
 * It then emits the outline through PathBuilder calls and through nodes added straight to the same
 * node list, passes that list to addPath, builds and stores the result. The first block draws a
 * toothed outline with a circular hole, the second a plus sign.
 */
package app.gallery;

import graphics.Color;
import graphics.SolidColor;
import iconcache.IconCache;
import paths.PathBuilder;
import resources.AppResources;
import vector.Close;
import vector.CurveTo;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ReflectiveCurveTo;
import vector.VectorDefaults;
import vector.VerticalTo;
import java.util.ArrayList;

// The library half of ScreenContentLambda: the inlined getters of material-icons-core
// Icons.Filled.Settings (variant 3) and Icons.Filled.Add (the default variant) with their cache
// fields, as the shrinker copied them. src/main/java/app/gallery/ScreenContentLambda.java calls the
// library getters instead.

                        // Null means not built yet; after the first build every later render
                        // reuses the stored vector instead of rebuilding the path.
                        if (icon == null) {
                            // Path coordinates below are in this 24 by 24 viewport.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            // The same fill is handed to addPath below, so every subpath of this
                            // icon is painted solid black.
                            SolidColor fill = new SolidColor(Color.Black);
                            PathBuilder path = new PathBuilder(5);
                            // Worked start: the first relative curve ends at (19.14 + 0.06, 12.94
                            // - 0.94) = (19.2, 12.0), the right-most point of the outline.
                            path.moveTo(19.14F, 12.94F);
                            path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                            path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                            // Traced: the curve above ends at (19.13, 11.06), so this line reaches
                            // (21.16, 9.48).
                            path.lineToRelative(2.03F, -1.58F);
                            path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                            path.lineToRelative(-1.92F, -3.32F);
                            path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                            path.lineToRelative(-2.39F, 0.96F);
                            path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                            // Absolute calls such as this one ignore the current point, while the
                            // relative calls around them offset from it.
                            path.lineTo(14.4F, 2.81F);
                            path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                            // The curve above ends at (13.92, 2.40), so this edge runs left to
                            // (10.08, 2.40).
                            path.horizontalLineToRelative(-3.84F);
                            path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                            path.lineTo(9.25F, 5.35F);
                            // Nodes are also appended to this list directly, interleaved with the
                            // builder calls; both kinds must stay in exactly this order or the
                            // outline changes.
                            ArrayList nodes = path.nodes;
                            // Directly added nodes take absolute coordinates; this curve ends at
                            // (7.63, 6.29).
                            nodes.add(new CurveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F));
                            path.lineTo(5.24F, 5.33F);
                            path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                            path.lineTo(2.74F, 8.87F);
                            nodes.add(new CurveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                            path.lineToRelative(2.03F, 1.58F);
                            // Ends at (4.8, 12.0), 7.2 left of the centre x of 12, mirroring the
                            // start side at (19.2, 12.0).
                            nodes.add(new CurveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                            // The reflective curve mirrors the previous curve's second control
                            // point for its first one, and ends 0.07 right of and 0.94 below (4.8,
                            // 12.0).
                            path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                            path.lineToRelative(-2.03F, 1.58F);
                            path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                            path.lineToRelative(1.92F, 3.32F);
                            path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                            path.lineToRelative(2.39F, -0.96F);
                            path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                            path.lineToRelative(0.36F, 2.54F);
                            path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                            // Same width, 3.84, as the top edge drawn at the mirrored step above.
                            path.horizontalLineToRelative(3.84F);
                            path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                            path.lineToRelative(0.36F, -2.54F);
                            path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                            path.lineToRelative(2.39F, 0.96F);
                            path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                            path.lineToRelative(1.92F, -3.32F);
                            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                            // Returns exactly to the start point (19.14, 12.94), so the outline is
                            // shut before Close.
                            path.lineTo(19.14F, 12.94F);
                            // Close ends the outer outline before the second subpath starts.
                            Close close = Close.INSTANCE;
                            // Close.INSTANCE is one shared object; the same reference is appended
                            // again after the circle.
                            nodes.add(close);
                            // Second subpath: from (12, 15.6) the curves reach (8.4, 12), (12,
                            // 8.4), (15.6, 12) and back, a circle of radius 3.6 around the centre
                            // (12, 12).
                            path.moveTo(12.0F, 15.6F);
                            path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                            path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                            path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                            // The last quarter ends at (12, 15.6), the moveTo point of this
                            // subpath, so the circle closes where it began.
                            nodes.add(new ReflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F));
                            nodes.add(close);
                            // Only here does the node list, holding both subpaths in order, reach
                            // the builder; build then produces the stored icon.
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            IconCache.settingsIcon = icon;
                        }

                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Color.Black);
                            PathBuilder path = new PathBuilder(5);
                            // Worked outline from (19, 13): a plus whose bars span 5 to 19 on each
                            // axis and are 2 units thick, between 11 and 13.
                            path.moveTo(19.0F, 13.0F);
                            // Traced edges: (19, 13) to (13, 13), then (13, 19), (11, 19) and back
                            // up to (11, 13).
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-6.0F);
                            ArrayList nodes = path.nodes;
                            // Absolute, so it goes to (5, 13); the next calls reach (5, 11), then
                            // (11, 11).
                            nodes.add(new HorizontalTo(5.0F));
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(6.0F);
                            // Goes up to (11, 5); the following relative calls reach (13, 5), (13,
                            // 11), (19, 11) and finally (19, 13).
                            nodes.add(new VerticalTo(5.0F));
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(2.0F);
                            // Close returns to the start point (19, 13).
                            nodes.add(Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            // This icon is stored in AppResources.addIconCache, a different holder
                            // from the one used for the first icon.
                            AppResources.addIconCache = icon;
                        }
