/*
 * Declares fixed ModelInfo presets as companion properties, each built once when the companion is
 * first used and then shared by every reader. Every preset passes six positional arguments: a
 * display name, a .tflite file name, then four numbers.
 */
package co.alnevel.facenet.models

class Models {

    companion object {
        /// Default FaceNet Model
        val FACENET: ModelInfo = ModelInfo(
            "FaceNet",
            "facenet.tflite",
            0.4f,
            10f,
            128,
            160
        )

        /// FaceNet Quantized Model
        val FACENET_QUANTIZED: ModelInfo = ModelInfo(
            "FaceNet Quantized",
            "facenet_int_quantized.tflite",
            0.4f,
            10f,
            128,
            160
        )

        /// FaceNet-512 Model
        val FACENET_512: ModelInfo = ModelInfo(
            "FaceNet-512",
            "facenet_512.tflite",
            0.3f,
            23.56f,
            512,
            160
        )

        /// FaceNet-512 Quantized Model
        val FACENET_512_QUANTIZED: ModelInfo = ModelInfo(
            "FaceNet-512 Quantized",
            "facenet_512_int_quantized.tflite",
            0.75f,
            23.56f,
            512,
            160
        )

        /**
         * Matches FACENET_512 in every argument except its name, its file and its third argument.
         */
        val RECOGNITION_MODEL: ModelInfo = ModelInfo(
            "Recognition Model",
            "recognition_model.tflite",
            0.8f,
            23.56f,
            512,
            160
        )
    }
}
