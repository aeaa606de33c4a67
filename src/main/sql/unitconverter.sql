CREATE TABLE unitsearch(id INTEGER, mainunit TEXT, unit TEXT, unitvalue TEXT);
-- Search table of the unit converter (asset database unitconverter.db).
-- search_frag runs: select * from unitsearch where unitvalue like '%<text>%'
-- and stores id as search_unitNN, which the converter uses as the index into its spinner list.
-- id = position of the unit in the converter's spinner array; unitvalue = spinner label + ' - ' + unit.
-- The ten Currency rows (id 0-9) are inserted by MainActivity at first start and are not listed here.

-- Basic / Length
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Basic', 'Length', ' mm (MilliMetre) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Basic', 'Length', ' cm (CentiMetre) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Basic', 'Length', ' in (Inch) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Basic', 'Length', ' ft (Foot) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Basic', 'Length', ' m (Metre) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Basic', 'Length', ' km (KiloMetre) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Basic', 'Length', ' mile (Mile) - Length');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Basic', 'Length', ' yd (Yard) - Length');

-- Basic / Area
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Basic', 'Area', ' mm² (Square MilliMetre) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Basic', 'Area', ' cm² (Square CentiMetre) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Basic', 'Area', ' m² (Square Metre) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Basic', 'Area', ' in² (Square Inch) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Basic', 'Area', ' ft² (Square Foot) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Basic', 'Area', ' yd² (Square Yard) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Basic', 'Area', ' km² (Square KiloMetre) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Basic', 'Area', ' ct (Cent) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Basic', 'Area', ' ac (Acre) - Area');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Basic', 'Area', ' hec (Hectare) - Area');

-- Basic / Weight
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Basic', 'Weight', ' μg (MicroGram) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Basic', 'Weight', ' mg (MilliGram) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Basic', 'Weight', ' g (Gram) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Basic', 'Weight', ' kg (KiloGram) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Basic', 'Weight', ' lb (Pound) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Basic', 'Weight', ' oz (Ounce) - Weight');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Basic', 'Weight', ' ton (Tonne) - Weight');

-- Basic / Volume
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Basic', 'Volume', ' ml (MilliLitre) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Basic', 'Volume', ' dl (DeciLitre) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Basic', 'Volume', ' l (Litre) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Basic', 'Volume', ' gal-Im (gallon[Imperial]) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Basic', 'Volume', ' gal-dry[US] (gallon,dry[US]) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Basic', 'Volume', ' gal-liq[US] (gallon,Liquid[US]) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Basic', 'Volume', ' cm³ (Cubic CentiMetre) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Basic', 'Volume', ' m³ (Cubic Metre) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Basic', 'Volume', ' in³ (Cubic Inch) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Basic', 'Volume', ' ft³ (Cubic Foot) - Volume');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (10, 'Basic', 'Volume', ' yd³ (Cubic Yard) - Volume');

-- Basic / Angle
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Basic', 'Angle', '⁰ (Degree) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Basic', 'Angle', ' rad (radian) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Basic', 'Angle', ' mil (mil) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Basic', 'Angle', ' ^ g(grad) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Basic', 'Angle', ' sign (sign) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Basic', 'Angle', ' circle (Turn) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Basic', 'Angle', ' R_agl (Right Angle) - Angle');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Basic', 'Angle', ' S (Sextant) - Angle');

-- Living / Time
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Living', 'Time', ' ms (MilliSecond) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Living', 'Time', ' sec (Second) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Living', 'Time', ' min (Minute) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Living', 'Time', ' hr (Hour) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Living', 'Time', ' day (per Day) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Living', 'Time', ' wk (Week) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Living', 'Time', ' mon (Month) - Time');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Living', 'Time', ' yr (Year) - Time');

-- Living / Speed
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Living', 'Speed', ' m/s (Metre/Second) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Living', 'Speed', ' ft/s (Foot/Second) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Living', 'Speed', ' m/min (Metre/Minute) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Living', 'Speed', ' ft/min (Foot/Minute) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Living', 'Speed', ' km/min (KiloMetre/Minute) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Living', 'Speed', ' km/hr (KiloMetre/Hour) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Living', 'Speed', ' mile/hr (Mile/Hour) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Living', 'Speed', ' C[Vacuum] (Speed of light[Vacuum]) - Speed');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Living', 'Speed', ' mach (Speed of Sound[Air]) - Speed');

-- Living / Interest Calculator
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Living', 'Interest Calculator', 'Simple and Compound Interest - Interest Calculator');

-- Living / Temp
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Living', 'Temp', '⁰C (Celsius) - Temp');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Living', 'Temp', '⁰F (Fahrenheit) - Temp');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Living', 'Temp', 'k (kelvin) - Temp');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Living', 'Temp', '⁰R (Reaumur) - Temp');

-- Living / Cooking
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Living', 'Cooking', ' C_Sp (Coffe Spoon) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Living', 'Cooking', ' Tea_Sp (Tea_Spoon) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Living', 'Cooking', ' Tab_Sp (Table Spoon) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Living', 'Cooking', ' B[UK] (barrel[UK]) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Living', 'Cooking', ' bck[Uk] (bucket[UK]) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Living', 'Cooking', ' bck[US] (bucket[US]) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Living', 'Cooking', ' ml (MilliLitre) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Living', 'Cooking', ' L (Litre) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Living', 'Cooking', ' kL (KiloLitre) - Cooking');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Living', 'Cooking', ' ML (MegaLitre) - Cooking');

-- Quantity / Fuel
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Quantity', 'Fuel', ' m/l (Metre/Litre) - Fuel');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Quantity', 'Fuel', ' km/l (KiloMetre/Litre) - Fuel');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Quantity', 'Fuel', ' mile/l[US] (mile/Litre[US]) - Fuel');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Quantity', 'Fuel', ' mile/gal[UK] (mile/gallon[UK]) - Fuel');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Quantity', 'Fuel', ' mile/gal[US] (mile/gallon[US]) - Fuel');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Quantity', 'Fuel', ' L/100km (Litre/100KiloMetre) - Fuel');

-- Quantity / Binary
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Quantity', 'Binary', ' 0 & 1 (Binary) - Binary');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Quantity', 'Binary', ' oct (Octal) - Binary');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Quantity', 'Binary', ' dec (Decimal) - Binary');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Quantity', 'Binary', ' Hex (HexaDecimal) - Binary');

-- Quantity / Blood
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Quantity', 'Blood', ' mg/dl (Milligrams/deciliter) - Blood');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Quantity', 'Blood', ' mmol/l (millimoles/litre) - Blood');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Quantity', 'Blood', ' Hb-A1c% (Hemoglobin A1c) - Blood');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Quantity', 'Blood', ' mmol/mol (millimole/mole) - Blood');

-- Quantity / Data
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Quantity', 'Data', ' b (bit) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Quantity', 'Data', ' B (Byte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Quantity', 'Data', ' KB (KiloByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Quantity', 'Data', ' MB (MegaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Quantity', 'Data', ' GB (GigaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Quantity', 'Data', ' TB (TeraByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Quantity', 'Data', ' PB (PetaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Quantity', 'Data', ' EB (ExaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Quantity', 'Data', ' ZB (ZettaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Quantity', 'Data', ' YB (YottaByte) - Data');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (10, 'Quantity', 'Data', ' BB (BrontoByte) - Data');

-- Science / Work
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Work', ' J (Joule) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Work', ' kJ (Kilo Joule) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Work', ' cal (Calorie) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Work', ' kcal[cal] (Kilo Calorie[cal]) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Work', ' kW-h (KiloWatt-Hour) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Work', ' kgf-m (Kilogram-Force meter) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Science', 'Work', ' in-lbf (Inch-Pounds Force) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Science', 'Work', ' ft-lbf (Foot-Pounds Force) - Work');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Science', 'Work', ' BTU (British Thermal Unit ) - Work');

-- Science / Density
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Density', ' mg/mm³ (MilliGram/Cubic MilliMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Density', 'mg/cm³ (MilliGram/Cubic CentiMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Density', 'mg/m³ (MilliGram/Cubic Metre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Density', 'g/mm³ (Gram/Cubic MilliMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Density', 'g/cm³ (Gram/Cubic CentiMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Density', 'g/m³ (Gram/Cubic Metre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Science', 'Density', 'kg/mm³ (KiloGram/Cubic MilliMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Science', 'Density', 'kg/cm³ (KiloGram/Cubic CentiMetre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Science', 'Density', 'kg/m³ (KiloGram/Cubic Metre) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Science', 'Density', 'lb/gal[UK] (Pound/gallon[UK]) - Density');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (10, 'Science', 'Density', 'lb/gal[US] (Pound/gallon[US]) - Density');

-- Science / Pressure
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Pressure', ' atm (Atmosphere) - Pressure');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Pressure', ' Pa (Pascal) - Pressure');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Pressure', ' hPa[mbar] (HectoPascal[mbar]) - Pressure');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Pressure', ' kPa (KiloPascal) - Pressure');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Pressure', ' MPa (MegaPascal) - Pressure');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Pressure', ' b (Bar) - Pressure');

-- Science / Current
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Current', ' pA (PicoAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Current', ' nA (NanoAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Current', ' μA (MicroAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Current', ' mA (MilliAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Current', ' A (Ampere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Current', ' kA (KiloAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Science', 'Current', ' MA (MegaAmpere) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Science', 'Current', ' Emu[abA] (Electric multiple unit[abA]) - Current');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Science', 'Current', ' Esu[stA] (Electrostatic unit[stA]) - Current');

-- Science / Power
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Power', ' W (watt) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Power', ' kW (KiloWatt) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Power', ' MW (MegaWatt) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Power', ' GW (GigaWatt) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Power', ' hp-M (Horsepower[metric]) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Power', ' hp-Ele (Horsepower[Electric]) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Science', 'Power', ' hp-W (Horsepower[Water]) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Science', 'Power', ' hp-IN (Horsepower[International]) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Science', 'Power', ' k-cal/hr (KiloCalorie/hour) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (9, 'Science', 'Power', ' cal/hr (Calorie/hour) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (10, 'Science', 'Power', ' J/hr (Joule/hour) - Power');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (11, 'Science', 'Power', ' BTU/hr (British Thermal Unit/hour) - Power');

-- Science / Force
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (0, 'Science', 'Force', ' N (Newton) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (1, 'Science', 'Force', ' kN (KiloNewton) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (2, 'Science', 'Force', ' MN (MegaNewton) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (3, 'Science', 'Force', ' gf (gram-force) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (4, 'Science', 'Force', ' kgf (Kilogram-force) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (5, 'Science', 'Force', ' Tf-M (Ton-force[metric]) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (6, 'Science', 'Force', ' J/cm (Joule/CentiMetre) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (7, 'Science', 'Force', ' J/m (Joule/Metre) - Force');
INSERT INTO unitsearch(id, mainunit, unit, unitvalue) VALUES (8, 'Science', 'Force', ' lb-f (Pound force) - Force');
